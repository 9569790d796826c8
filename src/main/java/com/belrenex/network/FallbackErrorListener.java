/*
 * Volley error listener that reports any failed request to the callback with code 0, turning a
 * null or empty message into the owner's default network-error text.
 */
package com.belrenex.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class FallbackErrorListener implements Response.ErrorListener {

    final NetworkManager owner;
    final ResultCallback callback;

    FallbackErrorListener(NetworkManager owner, ResultCallback handler) {
        this.owner = owner;
        this.callback = handler;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onError(0, owner.errorOrDefault(error.getMessage()));
    }

}
