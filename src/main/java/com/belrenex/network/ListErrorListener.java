/*
 * Volley error listener for pair-list GET requests; it passes the raw error message, which may be
 * null, to the callback with code 0.
 */
package com.belrenex.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ListErrorListener implements Response.ErrorListener {

    final NetworkManager owner;
    final ResultCallback callback;

    ListErrorListener(NetworkManager owner, ResultCallback handler) {
        this.owner = owner;
        this.callback = handler;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror) {
        callback.onError(0, volleyerror.getMessage());
    }
}
