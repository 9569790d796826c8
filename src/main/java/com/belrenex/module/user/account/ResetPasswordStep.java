/*
 * Final forgot-password step: sends the username, the verification code and the new password to
 * the phone or email reset endpoint. On success it logs in at once with the same username and
 * password. A successful login stores the credentials and flags in settings and opens
 * MainActivity_; a failed login only toasts and closes the screen. onInputChanged replaces the
 * base rule with a check that the two passwords match.
 */
package com.belrenex.module.user.account;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.common.ApiUrls;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.controller.MainActivity_;
import com.belrenex.network.NetUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class ResetPasswordStep extends ForgetPasswordStep {
    
    ResetPasswordStep(ForgetPasswordLogic forgetPasswordLogic) {
        super(forgetPasswordLogic);
    }

    @Override
    public void execute() {
        logic.activity.showLoading(logic.activity.getString(R.string.loading_password_reset));
        // accountType 0 uses the telephone endpoint and any other value uses the email endpoint.
        // Only the value 1 adds type=email.
        String url = logic.accountType == 0 ? ApiUrls.resetPasswordTelUrl : ApiUrls.resetPasswordEmailUrl;
        
        //进行提交
        Map<String, String> params = new HashMap<String, String>();
        params.put("username", logic.activity.getPhone().trim());
        params.put("verifycode", logic.activity.getCode().trim());
        params.put("password", logic.activity.getPassword().trim());
        if (logic.accountType == 1) {
            params.put("type", "email");
        }
        
        MyApplication.getInstance().getSession().sendRequest(logic.activity.className, url, params, new ResetPasswordCallback(this));
    }

    /**
     * The response body is not read. The credentials are read again from the activity and trimmed
     * as in execute.
     */
    final void onPasswordReset(JSONObject object) {
        NetUtils.showToast(logic.activity.getString(R.string.msg_password_reset));
        login(logic.activity.getPhone().trim(), logic.activity.getPassword().trim());
    }

    //重置当前密码时，默认直接登录
    private void login(final String username, final String password) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("username", username);
        params.put("password", password);
        
        Log.i(logic.activity.className+"Login", username);
        MyApplication.getInstance().getSession().sendLoginRequest(logic.activity.className, ApiUrls.loginUrl, params,
                new LoginAfterResetCallback(this, username, password));
    }
    
    /**
     * The password has already been reset at this point, so a failed login only toasts and closes
     * the screen.
     */
    void onLoginFail(int type, String result) {
        Log.i(logic.activity.className+"onLoginFail", result+type);
        NetUtils.showToast(logic.activity.getString(R.string.error_login_fail));
        logic.activity.finish();
    }

    /**
     * Mirrors LoginLogic.onLoginSuccess with remember always on, so the password and the login
     * time are always stored.
     */
    final void onLoginSuccess(JSONObject object, final String username, final String password) {
        MyApplication.getInstance().settings.setUsername(username);
        MyApplication.getInstance().settings.setPassword(password);
        MyApplication.getInstance().settings.setLoginTime(new Date());
        MyApplication.getInstance().settings.setCustomerId(object.optJSONObject("result").optString("customer_id"));
        MyApplication.getInstance().settings.setLoggedIn(true);
        MyApplication.getInstance().settings.setAutoLogin(true);
        MyApplication.getInstance().settings.setNeedRefresh(true);
        NetUtils.showToast(logic.activity.getString(R.string.msg_login));

        // Always opens the main screen, whereas LoginLogic does so only when noback is set.
        Intent intent = new Intent(logic.activity, MainActivity_.class);
        logic.activity.startActivity(intent);
        logic.activity.finish();
    }
    
    /**
     * Enables the button only when both fields are non-blank and equal after trimming. For
     * example, "abc " and "abc" enable it. "abc" and "abd" show the mismatch tip and keep it
     * disabled, and a blank field hides the tip.
     */
    @Override
    public void onInputChanged(TextView textView, CharSequence text) {
        //设置登陆按钮是否可用
        if ("".equals(logic.activity.getPassword().trim()) || 
                "".equals(logic.activity.getConfirmPassword().trim())) {
            logic.activity.setTipVisibility(View.INVISIBLE);
            logic.activity.setButtonEnabled(false);
        }
        else if (!logic.activity.getPassword().trim().equals(logic.activity.getConfirmPassword().trim())) {
            logic.activity.setTipVisibility(View.VISIBLE);
            logic.activity.setButtonEnabled(false);
        }
        else {
            logic.activity.setTipVisibility(View.INVISIBLE);
            logic.activity.setButtonEnabled(true);
        }
    }
}
