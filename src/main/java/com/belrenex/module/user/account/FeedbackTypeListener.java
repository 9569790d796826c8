/*
 * Receives the category chosen in the feedback picker dialog. It stores the choice in the
 * activity's pendingText, which submit later sends, and echoes it into the feedback field.
 */
package com.belrenex.module.user.account;

import com.belrenex.widget.AccountInputListener;

class FeedbackTypeListener implements AccountInputListener
{

	final AdviceFeedbackLogic feedbackLogic;

	@Override
	public void onStringSelected(String input)
	{
		feedbackLogic.activity.pendingText = input;
		feedbackLogic.activity.feedbackEdit.setText(feedbackLogic.activity.pendingText);
	}

	FeedbackTypeListener(AdviceFeedbackLogic logic)
	{
		feedbackLogic = logic;
	}
}
