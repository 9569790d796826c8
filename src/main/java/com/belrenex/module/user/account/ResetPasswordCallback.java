/*
 * Hides the loading dialog, then either shows the error through ForgetPasswordLogic.showError or
 * lets ResetPasswordStep log in with the new password.
 */
package com.belrenex.module.user.account;

import com.belrenex.network.ResultCallback;

import org.json.JSONObject;

class ResetPasswordCallback extends ResultCallback {
    final ResetPasswordStep step;

    ResetPasswordCallback(ResetPasswordStep forgetPasswordStep) {
        this.step = forgetPasswordStep;
    }

    @Override
    public void onError(int type, String result) {
        step.logic.activity.hideLoadingDialog();
        step.logic.showError(type, result);
    }

    @Override
    public void onSuccess(JSONObject object) {
        step.logic.activity.hideLoadingDialog();
        step.onPasswordReset(object);
    }
}
