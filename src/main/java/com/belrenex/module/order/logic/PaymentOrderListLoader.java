/*
 * Supports the payment order list screen. loadOrders fetches the orders of one type into the
 * shared orders list through PaymentOrderListCallback. loadPaymentOrder posts a confirm receipt
 * request for one order.
 */
package com.belrenex.module.order.logic;

import com.belrenex.common.ApiUrls;
import com.belrenex.common.MyApplication;
import com.belrenex.module.order.controller.PaymentOrderActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PaymentOrderListLoader {
	PaymentOrderActivity activity;
	List orders = new ArrayList();
	public void loadOrders(String type){
		HashMap<String,String> supplyParams = new HashMap<String,String>();
		supplyParams.put("type", type);

		MyApplication.getInstance().getSession().postRequest(activity.context, ApiUrls.orderListUrl, supplyParams, new PaymentOrderListCallback(this));
	}

	/**
	 * Sends the argument as order_number along with the customer id from the app settings. The
	 * reply only hides the progress.
	 */
	public void loadPaymentOrder(String orderId){
		HashMap<String,String> supplyParams = new HashMap<String,String>();
		supplyParams.put("order_number", orderId);
		supplyParams.put("customer_id", MyApplication.getInstance().settings.getCustomerId());

		MyApplication.getInstance().getSession().postRequest(activity.context, ApiUrls.confirmReceiptUrl, supplyParams, new PaymentOrderCallback(this));
	}
}
