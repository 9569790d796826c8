/*
 * Drives the feedback screen. setupView fills the category picker and preselects the first
 * category, and the picker's listener records later choices. submit checks three input fields and
 * posts them with the chosen category. The reply comes back through FeedbackResponseHandler, which
 * calls handleResponse on success or showError on failure. All state lives on the bound activity,
 * so activity must be set before any method runs.
 */
package com.belrenex.module.user.account;

import android.view.Window;

import com.belrenex.R;
import com.belrenex.common.ApiUrls;
import com.belrenex.common.MyApplication;
import com.belrenex.module.user.controller.AdviceFeedbackActivity;
import com.belrenex.network.NetUtils;
import com.belrenex.widget.AccountTypeDialog;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AdviceFeedbackLogic
{
	/**
	 * Set by AdviceFeedbackLogicService.create only when its context is an AdviceFeedbackActivity;
	 * otherwise it stays null.
	 */
	AdviceFeedbackActivity activity;

	final void showError(int type, String error)
	{
		String errorMessage;

		try
		{
			// A JSON error body with an errorMsg field wins over the type-based fallback. A body
			// that isn't JSON, or has no errorMsg key, throws JSONException and falls through to
			// the switch.
			errorMessage = new JSONObject(error).getString("errorMsg");
		}
		catch (JSONException exception)
		{
			switch (type)
			{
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
				break;
			}
		}

		NetUtils.showToastWithBackground(errorMessage);
	}

	void handleResponse(JSONObject response)
	{
		try
		{
			// getBoolean throws JSONException when the error key is missing, which lands in the
			// catch and shows no toast at all.
			if (!response.getBoolean("error"))
			{
				NetUtils.showToast("感谢您的反馈,我们会努力做得更好!");
				activity.finish();
			}
			else
			{
				NetUtils.showToast(response.getString("errorMsg"));
			}
		}
		catch (JSONException exception)
		{
			exception.printStackTrace();
		}
	}

	public void setupView()
	{
		activity.imagePaths = new ArrayList<String>();
		activity.imagePaths.add("功能意见");
		activity.imagePaths.add("界面意见");
		activity.imagePaths.add("您的新需求");
		activity.imagePaths.add("浏览问题");
		activity.imagePaths.add("操作意见");
		activity.imagePaths.add("其他");

		// feedbackList is appended to, not cleared, so this expects a list that starts empty and a
		// single call per screen.
		for (int i = 0; i < activity.imagePaths.size(); i++)
		{
			activity.feedbackList.add(activity.imagePaths.get(i));
		}

		// pendingText is what submit sends as feedtype, so it must already hold a category before
		// the picker is ever used.
		activity.pendingText = (String) activity.feedbackList.get(0);
		activity.feedbackEdit.setText(activity.pendingText);

		activity.pickerDialog = new AccountTypeDialog(activity,
				activity.feedbackList, new FeedbackTypeListener(this));
		activity.pickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	public void submit()
	{
		String qq = activity.qqEdit.getText().toString().trim();
		String phone = activity.phoneEdit.getText().toString().trim();
		String email = activity.emailEdit.getText().toString().trim();

		// All three fields must be non-empty after trimming. Whitespace-only input counts as
		// empty, so only the incomplete-info toast appears.
		if (!qq.equals("") && !phone.equals("") && !email.equals(""))
		{
			activity.showLoading("正在提交");

			HashMap<String, String> map = new HashMap<String, String>();
			map.put("feedtype", activity.pendingText);
			map.put("content", email);
			map.put("contact", phone);
			map.put("username", qq);

			MyApplication
					.getInstance()
					.getSession()
					.sendRequest(activity.className, ApiUrls.feedbackUrl, map,
							new FeedbackResponseHandler(this));
		}
		else
		{
			NetUtils.showToast("请填写完整信息");
		}
	}

}
