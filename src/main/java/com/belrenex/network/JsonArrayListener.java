/*
 * Converts a Volley JSON reply into a ResultCallback result: a false "error" flag means success,
 * and a true flag reports code 1 with "errorMsg", or an empty string when that key is absent.
 */
package com.belrenex.network;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class JsonArrayListener implements Response.Listener<JSONObject> {

    final NetworkManager owner;
    final ResultCallback callback;

    JsonArrayListener(NetworkManager owner, ResultCallback handler) {
        this.owner = owner;
        this.callback = handler;
    }

    @Override
    public void onResponse(JSONObject obj) {
        handleResponse(obj);
    }

    public void handleResponse(JSONObject jsonobject) {
        // A missing or non-boolean "error" key is reported as code 2. So is a JSONException thrown
        // by the callback's own onSuccess.
        try {
            if (!jsonobject.getBoolean("error")) {
                callback.onSuccess(jsonobject);
            } else {
                callback.onError(1, jsonobject.has("errorMsg") ? jsonobject.getString("errorMsg") : "");
            }
        } catch (JSONException e) {
            callback.onError(2, e.getMessage());
        }
    }

}
