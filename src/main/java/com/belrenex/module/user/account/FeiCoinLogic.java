/*
 * Requests the account's point details from the session with page parameter p set to 0, and hands
 * the reply to FeiCoinResponseHandler; activity must already be bound by FeiCoinLogicService.
 */
package com.belrenex.module.user.account;

import com.belrenex.common.ApiUrls;
import com.belrenex.common.MyApplication;
import com.belrenex.module.user.controller.FeiCoinActivity;

import java.util.HashMap;

public class FeiCoinLogic
{
	FeiCoinActivity activity;

	public void loadPointList()
	{
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("p", "0");

		MyApplication
				.getInstance()
				.getSession()
				.sendRequest(activity.className, ApiUrls.pointDetailUrl, map,
						new FeiCoinResponseHandler(this));
	}
}
