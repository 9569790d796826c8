/*
 * Handles the reply to CartService.removeProducts. Success resets the cart fragment's edit state.
 * Failures are only logged and leave the edit state unchanged.
 */
package com.belrenex.module.main.logic;

import android.util.Log;

import com.belrenex.network.ResultCallback;

import org.json.JSONObject;

class RefreshCallback extends ResultCallback {

    final CartService service;

    RefreshCallback(CartService service) {
        this.service = service;
    }

    @Override
    public void onError(int code, String msg) {
        Log.e("onFailed", msg);
    }

    @Override
    public void onSuccess(JSONObject result) {

        Log.e("onSucceed", result.toString());
        service.getCartFragment().resetEditState();
    }
}
