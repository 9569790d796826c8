/*
 * Resets the cart fragment's edit state after CartService.removeProduct succeeds. Failures are
 * silently ignored.
 */
package com.belrenex.module.main.logic;

import com.belrenex.network.ResultCallback;

import org.json.JSONObject;

class ReloadCallback extends ResultCallback {

    final CartService service;

    ReloadCallback(CartService service) {
        this.service = service;
    }

    @Override
    public void onError(int code, String msg) {

    }

    @Override
    public void onSuccess(JSONObject result) {

        service.getCartFragment().resetEditState();
    }
}
