/*
 * Handles the freight-price reply requested by ProductDetailLogic.submitOrder. Errors show the
 * server message. A success passes result.price as a string to the activity's onFreightLoaded.
 */
package com.belrenex.module.product.logic;

import com.belrenex.network.NetUtils;
import com.belrenex.network.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

class PriceCallback extends ResultCallback {
    final ProductDetailLogic owner;

    PriceCallback(ProductDetailLogic productDetailLogic)
    {
        super();
        owner = productDetailLogic;
    }

    @Override
    public void onError(int errorType, String msg)
    {
        NetUtils.showToastWithBackground(msg);
    }

    @Override
    public void onSuccess(JSONObject resp_obj) throws JSONException
    {
        // A reply without result or price throws JSONException out of onSuccess.
        owner.activity.onFreightLoaded(resp_obj.getJSONObject("result").getString("price"));
    }
}
