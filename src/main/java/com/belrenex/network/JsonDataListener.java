/*
 * Converts the JSON reply of a multi-value GET into a ResultCallback result: success when "error"
 * is false, otherwise code 1 with "errorMsg" or an empty string.
 */
package com.belrenex.network;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class JsonDataListener implements Response.Listener<JSONObject> {

    final NetworkManager owner;
    final ResultCallback callback;

    JsonDataListener(NetworkManager owner, ResultCallback handler) {
        this.owner = owner;
        this.callback = handler;
    }

    @Override
    public void onResponse(JSONObject obj) {
        handleResponse(obj);
    }

    public void handleResponse(JSONObject response) {
        // A reply without a boolean "error" key is reported as code 2, as is any JSONException
        // raised inside the callback's onSuccess.
        try {
            if (!response.getBoolean("error")) {
                callback.onSuccess(response);
            } else {
                callback.onError(1, response.has("errorMsg") ? response.getString("errorMsg") : "");
            }
        } catch (JSONException e) {
            callback.onError(2, e.getMessage());
        }
    }

}
