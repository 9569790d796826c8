/*
 * Hides the loading dialog, then reports the error through ForgetPasswordLogic.showError or tells
 * SendCodeStep the code was sent.
 */
package com.belrenex.module.user.account;

import com.belrenex.network.ResultCallback;

import org.json.JSONObject;

class SendCodeCallback extends ResultCallback {
    final SendCodeStep step;

    SendCodeCallback(SendCodeStep forgetCodeStep) {
        this.step = forgetCodeStep;
    }

    @Override
    public void onError(int type, String result) {
        step.logic.activity.hideLoadingDialog();
        step.logic.showError(type, result);
    }

    @Override
    public void onSuccess(JSONObject object) {
        step.logic.activity.hideLoadingDialog();
        step.onCodeSent(object);
    }
}
