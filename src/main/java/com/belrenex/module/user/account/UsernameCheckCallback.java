/*
 * Handles the username check. On error it hides loading and shows the message. On success it sets
 * accountType from the form of the username, records the verified contacts from the result, shows
 * them, and advances to SendCodeStep.
 */
package com.belrenex.module.user.account;

import com.belrenex.network.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

class UsernameCheckCallback extends ResultCallback {
    final SubmitUsernameStep step;
    final String username;

    UsernameCheckCallback(SubmitUsernameStep forgetUsernameStep, String username) {
        this.step = forgetUsernameStep;
        this.username = username;
    }

    @Override
    public void onError(int type, String result) {
        step.logic.activity.hideLoadingDialog();
        step.logic.showError(type, result);
    }

    @Override
    public void onSuccess(JSONObject object) throws JSONException {
        //通过填的字段判断账号类型
        if (username.matches("^1[3456789]\\d{9}$")) {
            step.logic.accountType = 0;
            String telephone = object.getJSONObject("result").getString("telephone");
            step.logic.verifiedList.add("已验证手机 " + telephone);
            // The secondary contact is optional, so a missing field is skipped silently.
            try {
                String email = object.getJSONObject("result").getString("email");
                step.logic.verifiedList.add("已验证邮箱 " + email);
            } catch (Exception e) {
            }
        } else if (username.contains("@")) {
            step.logic.accountType = 1;
            // The primary contact is required: a missing email throws JSONException out of
            // onSuccess before the loading dialog is hidden.
            String email = object.getJSONObject("result").getString("email");
            step.logic.verifiedList.add("已验证邮箱 " + email);
            try {
                String telephone = object.getJSONObject("result").getString("telephone");
                step.logic.verifiedList.add("已验证手机 " + telephone);
            } catch (Exception e) {
            }
        }
        
        step.logic.activity.hideLoadingDialog();
        step.logic.activity.showAccountTypes(false, 0, step.logic.verifiedList);
        step.advanceToSendCode();
    }
}
