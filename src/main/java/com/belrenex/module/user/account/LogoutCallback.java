/*
 * Hides the logout progress before handing either outcome to SettingLogic. Because of this,
 * onLogoutSuccess returning early with an error flag still leaves no progress on screen.
 */
package com.belrenex.module.user.account;

import com.belrenex.network.ResultCallback;

import org.json.JSONObject;

class LogoutCallback extends ResultCallback {
    final SettingLogic logic;

    LogoutCallback(SettingLogic ref) {
        logic = ref;
    }

    @Override
    public void onError(int errorCode, String response) {
        logic.activity.hideProgress();
        logic.onLogoutFailure(errorCode, response);
    }

    @Override
    public void onSuccess(JSONObject response) {
        logic.activity.hideProgress();
        logic.onLogoutSuccess(response);
    }
}
