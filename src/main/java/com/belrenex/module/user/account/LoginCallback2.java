/*
 * Keeps the account and password of one login request so that, on success,
 * RegisterLogic.onLoginSuccess can store exactly those values. A failure goes to onLoginFailure
 * with the code and the raw response.
 */
package com.belrenex.module.user.account;

import com.belrenex.network.ResultCallback;

import org.json.JSONObject;

class LoginCallback2 extends ResultCallback {
    final RegisterLogic logic;
    final String account;
    final String password;

    LoginCallback2(RegisterLogic ref, String acc, String pwd) {
        logic = ref;
        account = acc;
        password = pwd;
    }

    @Override
    public void onError(int errorCode, String response) {
        logic.onLoginFailure(errorCode, response);
    }

    @Override
    public void onSuccess(JSONObject response) {
        logic.onLoginSuccess(response, account, password);
    }
}
