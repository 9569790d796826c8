/*
 * Volley error listener for JSON-body POSTs; it reports code 0 and substitutes the owner's default
 * network-error text when the message is null or empty.
 */
package com.belrenex.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class TranslatedErrorListener implements Response.ErrorListener {

    final NetworkManager owner;
    final ResultCallback callback;

    TranslatedErrorListener(NetworkManager owner, ResultCallback handler) {
        this.owner = owner;
        this.callback = handler;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror) {

        callback.onError(0, owner.errorOrDefault(volleyerror.getMessage()));
    }
}
