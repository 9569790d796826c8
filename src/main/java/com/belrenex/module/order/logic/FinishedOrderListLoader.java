/*
 * Requests the order list for one type and passes FinishedOrderListCallback this loader, so the
 * callback can refill orders and show it on the bound FinishedOrderActivity.
 */
package com.belrenex.module.order.logic;

import com.belrenex.common.ApiUrls;
import com.belrenex.common.MyApplication;
import com.belrenex.module.order.controller.FinishedOrderActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FinishedOrderListLoader {
	FinishedOrderActivity activity;
	/**
	 * Raw list owned by this loader and rebuilt by the callback on each successful response.
	 */
	List orders = new ArrayList();
	public void loadOrders(String type){
		HashMap<String,String> supplyParams = new HashMap<String,String>();
		supplyParams.put("type", type);

		MyApplication.getInstance().getSession().postRequest(activity.context, ApiUrls.orderListUrl, supplyParams, new FinishedOrderListCallback(this));
	}
}
