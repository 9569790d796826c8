/*
 * Passes the automatic login made after a password reset back to its ResetPasswordStep. It carries
 * the username and password so a successful login can store them.
 */
package com.belrenex.module.user.account;

import com.belrenex.network.ResultCallback;

import org.json.JSONObject;

class LoginAfterResetCallback extends ResultCallback {
    final ResetPasswordStep step;
    final String username;
    final String password;

    LoginAfterResetCallback(ResetPasswordStep forgetPasswordStep, String username, String password) {
        this.step = forgetPasswordStep;
        this.username = username;
        this.password = password;
    }

    @Override
    public void onError(int type, String result) {
        step.onLoginFail(type, result);
    }

    @Override
    public void onSuccess(JSONObject object) {
        step.onLoginSuccess(object, username, password);
    }
}
