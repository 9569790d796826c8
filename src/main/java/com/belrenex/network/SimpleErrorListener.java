package com.belrenex.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Volley error listener for multi-value GET requests; it reports code 0 and passes the error
 * message unchanged, even when it is null.
 */
class SimpleErrorListener implements Response.ErrorListener {

    final NetworkManager owner;
    final ResultCallback callback;

    SimpleErrorListener(NetworkManager owner, ResultCallback handler) {
        this.owner = owner;
        this.callback = handler;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror) {
        callback.onError(0, volleyerror.getMessage());
    }
}
