/*
 * Routes the login response to LoginLogic, hiding the activity's progress first on both the error
 * and the success path.
 */
package com.belrenex.module.user.account;

import com.belrenex.network.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

class LoginCallback extends ResultCallback {
	final LoginLogic logic;
	
	LoginCallback(LoginLogic loginLogic) {
		this.logic = loginLogic;
	}

	@Override
	public void onError(final int type, final String result) {
		logic.activity.hideProgress();
		logic.onLoginError(type, result);
	}

	@Override
	public void onSuccess(final JSONObject object) throws JSONException {
		logic.activity.hideProgress();
		logic.onLoginSuccess(object);
	}
}
