/*
 * Passes the outcome of a registration request to RegisterLogic, which on success logs in with the
 * entered account and password.
 */
package com.belrenex.module.user.account;

import com.belrenex.network.ResultCallback;

import org.json.JSONObject;

class RegisterCallback extends ResultCallback {
    final RegisterLogic logic;

    RegisterCallback(RegisterLogic ref) {
        logic = ref;
    }

    @Override
    public void onError(int errorCode, String response) {
        logic.onRegisterFailure(errorCode, response);
    }

    @Override
    public void onSuccess(JSONObject response) {
        logic.onRegisterSuccess(response);
    }
}
