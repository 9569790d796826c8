/*
 * Handles the reply to CartService.deselectItems. Success opens order submission in the cart
 * fragment. Errors are only logged, so the user gets no feedback and stays on the cart.
 */
package com.belrenex.module.main.logic;

import android.util.Log;

import com.belrenex.network.ResultCallback;

import org.json.JSONObject;

class DeselectAllCallback extends ResultCallback {

    final CartService service;

    DeselectAllCallback(CartService service) {
        this.service = service;
    }

    @Override
    public void onError(int code, String msg) {
        Log.e("select", "msg: " + msg);
    }

    @Override
    public void onSuccess(JSONObject result) {

        service.getCartFragment().openSubmitOrder();

        Log.e("select", result.toString());
    }
}
