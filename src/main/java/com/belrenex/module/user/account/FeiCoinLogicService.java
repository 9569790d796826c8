/*
 * Builds a FeiCoinLogic for a context through create, setting activity only when the context is a
 * FeiCoinActivity. Any other context is logged and leaves activity null, so loadPointList would
 * then fail on activity.className.
 */
package com.belrenex.module.user.account;

import android.content.Context;
import android.util.Log;

import com.belrenex.module.user.controller.FeiCoinActivity;

public final class FeiCoinLogicService extends FeiCoinLogic
{

	private Context context;

	private FeiCoinLogicService(Context context)
	{
		this.context = context;
		bindActivity();
	}

	public static FeiCoinLogicService create(Context context)
	{
		return new FeiCoinLogicService(context);
	}

	private void bindActivity()
	{
		if (context instanceof FeiCoinActivity)
		{
			this.activity = ((FeiCoinActivity) context);
		}
		else
		{
			Log.w("FeiCoinLogicService_",
					"Due to Context class "
							+ context.getClass().getSimpleName()
							+ ", the @RootContext FeiCoinActivity won't be populated");
		}
	}
}
