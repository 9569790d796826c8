/*
 * Handles the reply to CartService.selectItems. Success calls reloadCart(true) on the cart
 * fragment. Errors are only logged.
 */
package com.belrenex.module.main.logic;

import android.util.Log;

import com.belrenex.network.ResultCallback;

import org.json.JSONObject;

class SelectAllCallback extends ResultCallback {

    final CartService service;

    SelectAllCallback(CartService service) {
        this.service = service;
    }

    @Override
    public void onError(int code, String msg) {
        Log.e("select", "msg: " + msg);
    }

    @Override
    public void onSuccess(JSONObject result) {

        service.getCartFragment().reloadCart(true);

        Log.e("select", result.toString());
    }
}
