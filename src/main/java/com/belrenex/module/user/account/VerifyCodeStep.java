/*
 * Third forgot-password step: sends the username and the code to the code-check endpoint, adding
 * type=email for email accounts. Once the code is verified, it relabels the button for the reset
 * and makes ResetPasswordStep current.
 */
package com.belrenex.module.user.account;

import com.belrenex.R;
import com.belrenex.common.ApiUrls;
import com.belrenex.common.MyApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class VerifyCodeStep extends ForgetPasswordStep {
    
    VerifyCodeStep(ForgetPasswordLogic forgetPasswordLogic) {
        super(forgetPasswordLogic);
    }

    @Override
    public void execute() {
        logic.activity.showLoading(logic.activity.getString(R.string.loading_verify_code));
        
        Map<String, String> params = new HashMap<String, String>();
        params.put("username", logic.activity.getPhone().trim());
        params.put("verifycode", logic.activity.getCode().trim());
        if (logic.accountType == 1) {
            params.put("type", "email");
        }
        
        MyApplication.getInstance().getSession().sendRequest(logic.activity.className, ApiUrls.checkVerifyCodeUrl, params, new VerifyCodeCallback(this));
    }

    /**
     * The response content is not read; success alone relabels the button and advances.
     */
    final void onCodeVerified(JSONObject object) {
        logic.activity.updateFields(false, 0, 0, 0, 
                logic.activity.getString(R.string.text_reset_password), false);
        
        advanceToReset();
    }

    /**
     * From here on, input changes follow ResetPasswordStep's matching-password rule instead of the
     * non-blank rule.
     */
    private void advanceToReset() {
        logic.step = new ResetPasswordStep(logic);
    }
}
