/*
 * Converts the reply of a JSON-body POST into a ResultCallback result: success when "error" is
 * false, otherwise code 1 carrying the whole reply serialized as text.
 */
package com.belrenex.network;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class JsonFallbackListener implements Response.Listener<JSONObject> {

    final NetworkManager owner;
    final ResultCallback callback;

    JsonFallbackListener(NetworkManager owner, ResultCallback handler) {
        this.owner = owner;
        this.callback = handler;
    }

    @Override
    public void onResponse(JSONObject obj) {
        handleResponse(obj);
    }

    public void handleResponse(JSONObject jsonobject) {

        // Parse failures also report code 1, not 2, including a JSONException from onSuccess. The
        // message passes through errorOrDefault, so it is never empty.
        try {
            if (!jsonobject.getBoolean("error")) {
                callback.onSuccess(jsonobject);
            } else {
                callback.onError(1, jsonobject.toString());
            }
        } catch (JSONException e) {
            callback.onError(1, owner.errorOrDefault(e.getMessage()));
        }
    }

}
