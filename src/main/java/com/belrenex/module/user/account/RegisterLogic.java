package com.belrenex.module.user.account;

import android.content.Intent;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.common.ApiUrls;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.controller.MainActivity_;
import com.belrenex.module.user.controller.LoginActivity_;
import com.belrenex.module.user.controller.RegisterActivity;
import com.belrenex.network.NetUtils;

import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterLogic {

    // flags for whether each of the 4 inputs is empty, and whether the passwords match
    private boolean phoneEmpty = true;
    private boolean passwordEmpty = true;
    private boolean confirmPasswordEmpty = true;
    private boolean verifyCodeEmpty = true;
    private boolean passwordsMatch = false;

    RegisterActivity activity;

    private void checkPasswordMatch() {
        if (passwordEmpty || confirmPasswordEmpty) {
            activity.hideError();
        } else {
            if (!activity.getPassword().trim().equals(activity.getConfirmPassword().trim())) {
                passwordsMatch = false;
                activity.showError();
            } else {
                passwordsMatch = true;
                activity.hideError();
            }
        }
    }

    /**
     * response from send code service
     * @param response response from server
     */
    void onSendCodeSuccess(JSONObject response) {
        activity.hideProgress();
        NetUtils.showToast(activity.getString(R.string.msg_code_sent));
    }

    /**
     * check if the phone number is valid
     * @return regular expression for phone number pattern
     */
    private String getPhoneRegex() {
        return "^1[3456789]\\d{9}$";
    }

    /**
     * handle error response from send code service
     * @param errorCode error code
     * @param response response from server
     */
    void onSendCodeFailure(int errorCode, String response) {
        activity.hideProgress();
        showErrorMessage(errorCode, response);
    }

    final void onRegisterSuccess(JSONObject response) {
        NetUtils.showToast(activity.getString(R.string.msg_register_success));
        login(activity.getAccount().trim(), activity.getPassword().trim());
    }

    /**
     * login after register success
     * @param account account of the user
     * @param phone password of the user
     */
    private void login(final String account, final String phone) {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", account);
        params.put("password", phone);
        MyApplication.getInstance().getSession().loginRequest(activity.className,
                ApiUrls.loginUrl, params,
                new LoginCallback2(this,
                        account, phone));
    }

    /**
     * login success handler
     * @param response response from the server
     * @param account account of the user
     * @param phone password of the user
     */
    final void onLoginSuccess(JSONObject response, String account, String phone) {
        NetUtils.showToast(activity.getString(R.string.stringLoginSucc));
        activity.hideProgress();
        MyApplication.getInstance().settings.setUsername(account);
        MyApplication.getInstance().settings.setPassword(phone);
        MyApplication.getInstance().settings.setLoginTime(new Date());
        MyApplication.getInstance().settings.setCustomerId(response.optJSONObject("result").optString("customer_id"));
        MyApplication.getInstance().settings.setLoggedIn(true);
        MyApplication.getInstance().settings.setNeedsRefresh(true);
        MyApplication.getInstance().settings.setNeedsReload(true);
        Intent intent = new Intent(activity, MainActivity_.class);
        activity.startActivity(intent);
        activity.finish();
    }


    /**
     * handle error response from login service
     * @param errorCode error code
     * @param response response from server
     */
    final void onLoginFailure(int errorCode, String response) {
        NetUtils.showToast(activity.getString(R.string.error_login_fail));
        activity.hideProgress();
        showErrorMessage(errorCode, response);
        Intent intent = new Intent(activity, LoginActivity_.class);
        intent.putExtra("noback", true);
        activity.startActivity(intent);
        activity.finish();
    }

    final void onRegisterFailure(int errorCode, String response) {
        activity.hideProgress();
        showErrorMessage(errorCode, response);
    }

    /**
     * generate error message according to the error code,
     * if there is no error message return from server
     * @param errorCode error code from server
     * @param response string of response from server
     */
    private void showErrorMessage(int errorCode, String response) {
        String errorMessage = null;
        try {
            JSONObject object = new JSONObject(response);
            errorMessage = object.getString("errorMsg");
        } catch (JSONException e) {
            switch (errorCode) {
                case 0:
                    errorMessage = activity.getString(R.string.error_timeout);
                    break;
                case 1:
                    errorMessage = response.isEmpty() ? activity.getString(R.string.error_network) : response;
                    break;
                case 2:
                    errorMessage = activity.getString(R.string.error_other);
                    break;
                default:
                    errorMessage = activity.getString(R.string.error_timeout);
                    break;
            }
        }
        NetUtils.showToastWithBackground(errorMessage);
    }

    /**
     * send register verify code to user
     */
    public void sendVerifyCode() {
        if ("".equals(activity.getAccount().trim())) {
            NetUtils.showToast(activity.getString(R.string.error_phone_empty));
        } else if (!activity.getAccount().trim().matches(getPhoneRegex())) {
            NetUtils.showToast(activity.getString(R.string.error_phone_format));
        } else {
            activity.showProgress(activity.getString(R.string.loading_send_code));
            HashMap<String, String> params = new HashMap<>();
            params.put("telephone", activity.getAccount().trim());
            MyApplication.getInstance().getSession().request(activity.className, ApiUrls.sendPhoneMsgUrl, params,
                    new RegisterSendCodeCallback(this));
        }
    }

    public void onTextChanged(TextView v, CharSequence s) {
        switch (v.getId()) {
            case R.id.user_name:
                if ("".equals(s.toString().trim())) {
                    phoneEmpty = true;
                } else {
                    phoneEmpty = false;
                }
                break;
            case R.id.user_pwd:
                if ("".equals(s.toString().trim())) {
                    passwordEmpty = true;
                } else {
                    passwordEmpty = false;
                }
                checkPasswordMatch();
                break;
            case R.id.user_pwd2:
                if ("".equals(s.toString().trim())) {
                    confirmPasswordEmpty = true;
                } else {
                    confirmPasswordEmpty = false;
                }
                checkPasswordMatch();
                break;
            case R.id.verify_code:

                if ("".equals(s.toString().trim())) {
                    verifyCodeEmpty = true;
                } else {
                    verifyCodeEmpty = false;
                }
                break;
        }

        if (phoneEmpty || passwordEmpty || confirmPasswordEmpty || verifyCodeEmpty
                || !passwordsMatch) {
            activity.setRegisterEnabled(false);
        } else {
            activity.setRegisterEnabled(true);
        }
    }

    /**
     * register a new account
     */
    public void register() {
        activity.showProgress(activity.getString(R.string.loading_register));
        // telephone, password & verify code are read from the inputs
        HashMap<String, String> params = new HashMap<>();
        params.put("telephone", activity.getAccount().trim());
        params.put("password", activity.getPassword().trim());
        params.put("verifycode", activity.getCode().trim());
        MyApplication.getInstance().getSession().request(activity.className, ApiUrls.registerUrl, params,
                new RegisterCallback(this));
    }
}
