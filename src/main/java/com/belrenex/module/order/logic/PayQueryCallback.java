/*
 * Reads result.params.query as a string and passes it to the activity's startPayThread. Errors go
 * to the default ResultCallback handling.
 */
package com.belrenex.module.order.logic;

import com.belrenex.network.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

class PayQueryCallback extends ResultCallback{
	final PayLoader owner;

    PayQueryCallback(PayLoader owner) {
        super();
        this.owner = owner;
    }


    @Override
    public void onError(int status, String errorContent) {
        super.onError(status, errorContent);
    }

    @Override
	public void onSuccess(JSONObject jsonObject) throws JSONException {
        String params = jsonObject.getJSONObject("result").getJSONObject("params").getString("query");

        owner.activity.startPayThread(params);
	}

}
