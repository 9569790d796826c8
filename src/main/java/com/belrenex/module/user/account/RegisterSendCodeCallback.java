/*
 * Passes the outcome of a verification-code request to RegisterLogic. Both handlers there hide the
 * progress, and a success shows a sent toast while a failure shows an error message.
 */
package com.belrenex.module.user.account;

import com.belrenex.network.ResultCallback;

import org.json.JSONObject;

class RegisterSendCodeCallback extends ResultCallback {
    final RegisterLogic logic;

    RegisterSendCodeCallback(RegisterLogic ref) {
        logic = ref;
    }

    @Override
    public void onError(int errorCode, String response) {
        logic.onSendCodeFailure(errorCode, response);
    }

    @Override
    public void onSuccess(JSONObject response) {
        logic.onSendCodeSuccess(response);
    }
}
