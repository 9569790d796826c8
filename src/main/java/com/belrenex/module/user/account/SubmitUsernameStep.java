/*
 * First forgot-password step: checks the trimmed username with the server. It passes the username
 * to UsernameCheckCallback, which classifies the account and advances to SendCodeStep.
 */
package com.belrenex.module.user.account;

import com.belrenex.R;
import com.belrenex.common.ApiUrls;
import com.belrenex.common.MyApplication;

import java.util.HashMap;
import java.util.Map;

class SubmitUsernameStep extends ForgetPasswordStep {
    
    SubmitUsernameStep(ForgetPasswordLogic forgetPasswordLogic) {
        super(forgetPasswordLogic);
    }

    @Override
    public void execute() {
        // Captured before sending, so the callback classifies the same value that was submitted.
        String username = logic.activity.getPhone().trim();
        logic.activity.showLoading(logic.activity.getString(R.string.loading_username));
        
        Map<String, String> params = new HashMap<String, String>();
        params.put("username", username);
        MyApplication.getInstance().getSession().sendRequest(logic.activity.className, ApiUrls.checkForgotPasswordUrl, params, 
                new UsernameCheckCallback(this, username));
    }

    final void advanceToSendCode() {
        logic.step = new SendCodeStep(logic);
    }
}
