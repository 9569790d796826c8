/*
 * Relays the session's network callbacks to an AdviceFeedbackLogic. Each path first hides an
 * activity indicator, calling hideProgress on error and hideLoading on success. Error details then
 * go to showError, and a reply body goes to handleResponse.
 */
package com.belrenex.module.user.account;

import com.belrenex.network.ResultCallback;

import org.json.JSONObject;

class FeedbackResponseHandler extends ResultCallback
{

	final AdviceFeedbackLogic feedbackLogic;

	@Override
	public void onError(int type, String error)
	{
		feedbackLogic.activity.hideProgress();
		feedbackLogic.showError(type, error);
	}

	@Override
	public void onSuccess(JSONObject response)
	{
		feedbackLogic.activity.hideLoading();

		feedbackLogic.handleResponse(response);
	}

	FeedbackResponseHandler(AdviceFeedbackLogic logic)
	{
		feedbackLogic = logic;
	}
}
