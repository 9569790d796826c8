/*
 * Second forgot-password step: sends the trimmed username to the phone or email code endpoint
 * chosen by accountType. Once the code is sent, it relabels the button to resend and makes
 * VerifyCodeStep current.
 */
package com.belrenex.module.user.account;

import com.belrenex.R;
import com.belrenex.common.ApiUrls;
import com.belrenex.common.MyApplication;
import com.belrenex.network.NetUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class SendCodeStep extends ForgetPasswordStep {
    
    SendCodeStep(ForgetPasswordLogic forgetPasswordLogic) {
        super(forgetPasswordLogic);
    }

    @Override
    public void execute() {
        logic.activity.showLoading(logic.activity.getString(R.string.loading_send_code));
        String url = logic.accountType == 0 ? ApiUrls.forgotPasswordTelUrl : ApiUrls.forgotPasswordEmailUrl;
        
        //进行提交
        Map<String, String> params = new HashMap<String, String>();
        params.put("username", logic.activity.getPhone().trim());
        
        MyApplication.getInstance().getSession().sendRequest(logic.activity.className, url, params, new SendCodeCallback(this));
    }

    /**
     * The response body is not read; success alone moves the flow on.
     */
    final void onCodeSent(JSONObject object) {
        NetUtils.showToast(logic.activity.getString(R.string.msg_code_sent));
        logic.activity.updateView(0, 0, 
                logic.activity.getString(R.string.text_verify_code_resend), false);
        
        advanceToVerifyCode();
    }

    /**
     * After this, the next performStep call verifies the code instead of sending another one.
     */
    private void advanceToVerifyCode() {
        logic.step = new VerifyCodeStep(logic);
    }
}
