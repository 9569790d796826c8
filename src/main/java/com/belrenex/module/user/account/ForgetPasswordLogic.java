/*
 * Holds the state of the forgot-password flow and delegates to the current ForgetPasswordStep. The
 * activity forwards input changes and step requests here. Each step's execute sends its request,
 * and its callback replaces step with the next one: SubmitUsernameStep, SendCodeStep,
 * VerifyCodeStep, ResetPasswordStep. accountType and verifiedList are written by callbacks and
 * read by later steps.
 */
package com.belrenex.module.user.account;

import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.module.user.controller.ForgetPasswordActivity;
import com.belrenex.network.NetUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 处理忘记密码页面逻辑
 * 
 */
public class ForgetPasswordLogic {
	ForgetPasswordActivity activity;
	
	//用户账号类型（0为手机，1为邮箱）
	int accountType;

	//当前步骤
	ForgetPasswordStep step = new SubmitUsernameStep(this);
	
	//验证过的账号列表
	List<String> verifiedList = new ArrayList<String>();
	
	/**
	 * Same mapping as the address screen: the server's errorMsg first, then a message chosen by
	 * type. It catches any Exception, so unparsable text falls back to the type mapping.
	 */
	void showError(int type, String result) {
		String errorMessage;
		try {
			JSONObject object = new JSONObject(result);
			errorMessage = object.getString("errorMsg");
		} catch (Exception e) {
			switch (type) {
			case 0:
				errorMessage = activity.getString(R.string.error_timeout);
				break;
			case 1:
				errorMessage = result.isEmpty() ? activity.getString(R.string.error_network) : result;
				break;
			case 2:
				errorMessage = activity.getString(R.string.error_other);
				break;
			default:
				errorMessage = activity.getString(R.string.error_timeout);
			}
		}
		NetUtils.showToastWithBackground(errorMessage);
	}

	/**
	 * Disables the action button and puts the username error text on it.
	 */
	public void showStepError() {
		activity.setButtonEnabled(false);
		activity.setButtonText(activity.getString(R.string.text_username_error));
	}
	
	//=================================================================================
	//如下队外所调用方法
	//=================================================================================
	public void selectAccountType(int type) {
		accountType = type;
		
		// Choosing a type moves the flow to the send-code step, even from a later step.
		step = new SendCodeStep(this);
	}
	
	public void onInputChanged(TextView textView, CharSequence text) {
		step.onInputChanged(textView, text);
	}
	
	public void performStep() {
		step.execute();
	}
}
