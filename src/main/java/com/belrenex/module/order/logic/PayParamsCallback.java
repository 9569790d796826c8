/*
 * Passes the result.params object from the pay parameters response to the activity's sendWxPayRequest
 * as it is. Errors go to the default ResultCallback handling.
 */
package com.belrenex.module.order.logic;

import com.belrenex.network.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

class PayParamsCallback extends ResultCallback{
	final PayLoader owner;

    PayParamsCallback(PayLoader owner) {
        super();
        this.owner = owner;
    }


    @Override
    public void onError(int status, String errorContent) {
        super.onError(status, errorContent);
    }

    @Override
	public void onSuccess(JSONObject jsonObject) throws JSONException {
        JSONObject params = jsonObject.getJSONObject("result").getJSONObject("params");

        owner.activity.sendWxPayRequest(params);

	}

}
