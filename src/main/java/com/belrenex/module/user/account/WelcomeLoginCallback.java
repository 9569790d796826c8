/*
 * Ends the login step of the welcome flow. An error just counts the step. A success marks the user
 * as logged in, sets the refresh and reload flags, and stores the customer_id from result before
 * counting the step.
 */
package com.belrenex.module.user.account;

import com.belrenex.common.MyApplication;
import com.belrenex.network.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

class WelcomeLoginCallback extends ResultCallback {
    final WelcomeLogic logic;

    WelcomeLoginCallback(WelcomeLogic ref) {
        logic = ref;
    }

    @Override
    public void onError(int errorCode, String response) {
        logic.advance();
    }

    @Override
    public void onSuccess(JSONObject response) throws JSONException {
        // The settings are written before advance so that they are already in place by the time
        // the main-screen message can be posted.
        MyApplication.getInstance().settings.setLoggedIn(true);
        MyApplication.getInstance().settings.setNeedsRefresh(true);
        MyApplication.getInstance().settings.setNeedsReload(true);
        MyApplication.getInstance().settings.setCustomerId(response.getJSONObject("result").getString("customer_id"));
        logic.advance();
    }
}
