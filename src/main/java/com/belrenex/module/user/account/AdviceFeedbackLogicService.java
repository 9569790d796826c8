/*
 * Builds an AdviceFeedbackLogic for a context through the static create factory. The activity
 * field is bound only when the context is an AdviceFeedbackActivity; any other context is logged
 * and leaves activity null.
 */
package com.belrenex.module.user.account;

import android.content.Context;
import android.util.Log;

import com.belrenex.module.user.controller.AdviceFeedbackActivity;

public final class AdviceFeedbackLogicService extends AdviceFeedbackLogic
{
	private Context context;

	private AdviceFeedbackLogicService(Context context)
	{
		this.context = context;
		bindActivity();
	}

	public static AdviceFeedbackLogicService create(Context context)
	{
		return new AdviceFeedbackLogicService(context);
	}

	private void bindActivity()
	{
		if (context instanceof AdviceFeedbackActivity)
		{
			this.activity = ((AdviceFeedbackActivity) context);
		}
		else
		{
			Log.w("AdviceFeedbackLogicService_",
					"Due to Context class "
							+ context.getClass().getSimpleName()
							+ ", the @RootContext AdviceFeedbackActivity won't be populated");
		}
	}
}
