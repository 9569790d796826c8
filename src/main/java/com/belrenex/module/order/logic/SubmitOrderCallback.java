/*
 * Reports a save-order result to the activity: a success passes true and result.orderNumber, and
 * an error shows the raw error text as a toast and passes false with an empty number.
 */
package com.belrenex.module.order.logic;

import com.belrenex.network.NetUtils;
import com.belrenex.network.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

class SubmitOrderCallback extends ResultCallback {
    final SubmitOrderLogic logic;

    SubmitOrderCallback(SubmitOrderLogic logic) {
        this.logic = logic;
    }

    public void onError(int type, String result)
    {
        NetUtils.showToastWithBackground(result);
        this.logic.activity.onOrderSubmitted(false,"");
    }

    public void onSuccess(JSONObject response)
            throws JSONException
    {
        this.logic.activity.onOrderSubmitted(true,response.getJSONObject("result").getString("orderNumber"));
    }
}
