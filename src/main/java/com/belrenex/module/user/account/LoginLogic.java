/*
 * Runs the login screen. login stores the credentials, shows progress and posts them through the
 * session; LoginCallback then reports to onLoginSuccess or onLoginError. Success writes the
 * username, customer id and login flags to settings, adds password and time when remember is
 * chosen, and closes the screen. Failure clears the logged-in flag and shows a single reused
 * ConfirmDialog whose choice is handled by LoginRetryListener.
 */
package com.belrenex.module.user.account;

import android.content.Intent;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.common.ApiUrls;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.controller.MainActivity_;
import com.belrenex.module.user.controller.LoginActivity;
import com.belrenex.widget.ConfirmDialog;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理登录页面逻辑
 * 
 */
public class LoginLogic {
	
	/**
	 * Set by LoginLogicService, and read by LoginCallback and LoginRetryListener.
	 */
	LoginActivity activity;
	
	private String username;
	private String password;
	private boolean rememberPassword;
	
	/**
	 * Both start true, so submit stays disabled until each field has been typed into.
	 */
	private boolean usernameEmpty = true;
	private boolean passwordEmpty = true;
	
	/**
	 * Unlike the other showError variants, type 1 always shows the network message rather than the
	 * raw result.
	 */
	void onLoginError(int type, String result) {
		Log.i(activity.className, "登录失败"+result);
		String errorMessage;
		try {
			JSONObject object = new JSONObject(result);
			errorMessage = object.getString("errorMsg");
		} catch (JSONException e) {
			switch (type) {
			case 0:
				errorMessage = activity.getString(R.string.error_timeout);
				break;
			case 1:
				errorMessage = activity.getString(R.string.error_network);
				break;
			case 2:
				errorMessage = activity.getString(R.string.error_other);
				break;
			default:
				errorMessage = activity.getString(R.string.error_timeout);
			}
		}
		MyApplication.getInstance().settings.setLoggedIn(false);
		showErrorDialog(errorMessage);
	}
	
	/**
	 * Throws JSONException if result or customer_id is missing. The username has already been
	 * saved by then, but the logged-in flags have not been set.
	 */
	void onLoginSuccess(JSONObject object) throws JSONException {
		MyApplication.getInstance().settings.setUsername(username);
		MyApplication.getInstance().settings.setCustomerId(object.getJSONObject("result").getString("customer_id"));
		
		if (rememberPassword) {
			MyApplication.getInstance().settings.setPassword(password);
			MyApplication.getInstance().settings.setLoginTime(new Date());
			
			Log.d(activity.className,"save password "+MyApplication.getInstance().settings.getCustomerId().toString());
		}
		
		MyApplication.getInstance().settings.setLoggedIn(true);
		MyApplication.getInstance().settings.setAutoLogin(true);
		MyApplication.getInstance().settings.setNeedRefresh(true); 
		// With noback true, MainActivity_ is started before finishing. Otherwise finishing simply
		// returns to the previous screen.
		if (activity.getIntent().getBooleanExtra("noback", false)) {
			Intent intent = new Intent(activity, MainActivity_.class);
			activity.startActivity(intent);
			activity.finish();
		}
		else {
			activity.finish();
		}
		
	}
	
	/**
	 * Only the changed field updates its flag, and text is not trimmed here. Views with other ids
	 * leave both flags alone but still re-evaluate the button.
	 */
	public void onInputChanged(TextView textView, CharSequence text) {
		//设置登陆按钮是否可用
		switch (textView.getId()) {
		case R.id.user_name:
			if ("".equals(text.toString())) {
				usernameEmpty = true;
			}
			else {
				usernameEmpty = false;
			}
			break;
		case R.id.user_pwd:
			if ("".equals(text.toString())) {
				passwordEmpty = true;
			}
			else {
				passwordEmpty = false;
			}
			break;
		default:
			break;
		}
		
		if (usernameEmpty || passwordEmpty) {
			activity.setSubmitEnabled(false);
		}
		else {
			activity.setSubmitEnabled(true);
		}
	}

	/**
	 * Builds the dialog once with its title, buttons and listener. Later calls only replace the
	 * message and call applyTexts, so the same dialog and listener are reused.
	 */
	protected void showErrorDialog(String errorMessage) {
		if (dialog == null) {
			dialog = new ConfirmDialog(activity);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setCanceledOnTouchOutside(false);
			
			dialog.setTitleText(activity.getString(R.string.confirm_dialog_title_error));
			dialog.setPositiveText(activity.getString(R.string.confirm_dialog_left_button_retry));
			dialog.setNegativeText(activity.getString(R.string.confirm_dialog_right_button_cancel));
			
			dialog.setMessageText(errorMessage);
			
			dialog.setListener(new LoginRetryListener(this));
		}
		else {
			dialog.setMessageText(errorMessage);
			dialog.applyTexts();
		}
		activity.showDialog(dialog);
		
	}
	/**
	 * Package-private so LoginRetryListener can hide it. It is null until the first error.
	 */
	ConfirmDialog dialog;
	
	//=================================================================================
	//如下队外所调用方法
	//=================================================================================
	public void login(String username, String password, boolean rememberPassword) {
		// Stored before sending because onLoginSuccess reads them; the callback does not carry the
		// credentials.
		this.username = username;
		this.password = password;
		this.rememberPassword = rememberPassword;
		
		activity.showProgress(activity.getString(R.string.text_button_login_submit));
		
		//进行normal login
		Map<String, String> params = new HashMap<String, String>();
		params.put("username", username);
		params.put("password", password);
		
		MyApplication.getInstance().getSession().sendLoginRequest(activity.className,ApiUrls.loginUrl, params, new LoginCallback(this));
		
	}
}
