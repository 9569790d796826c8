/*
 * Sends the payment screen's three requests. Each sends only order_number and hands the response
 * to its own callback: pending payment details go to PointsCallback, the quick pay query to
 * PayQueryCallback and the pay parameters to PayParamsCallback. All three read activity.context,
 * so a PayActivity must be bound first.
 */
package com.belrenex.module.order.logic;

import com.belrenex.common.ApiUrls;
import com.belrenex.common.MyApplication;
import com.belrenex.module.order.controller.PayActivity;

import java.util.HashMap;

public class PayLoader {
    PayActivity activity;

    public void loadPoints(String orderNumber){
        HashMap<String,String> supplyParams = new HashMap<String,String>();
        supplyParams.put("order_number", orderNumber);

        MyApplication.getInstance().getSession().postRequest(activity.context, ApiUrls.pendingPaymentUrl, supplyParams, new PointsCallback(this));
    }

    /**
     * The argument is sent unchanged under the order_number key.
     */
    public void loadPayQuery(String tradeAndOrder){
        HashMap<String,String> supplyParams = new HashMap<String,String>();
        supplyParams.put("order_number", tradeAndOrder);
        MyApplication.getInstance().getSession().postRequest(activity.context, ApiUrls.aliQuickPayUrl, supplyParams, new PayQueryCallback(this));
    }


	public void loadPayParams(String orderNum){
		HashMap<String, String> supplyParams = new HashMap<String, String>();

		supplyParams.put("order_number", orderNum);

		MyApplication.getInstance().getSession().postRequest(activity.context, ApiUrls.webChatPayUrl, supplyParams, new PayParamsCallback(this));
	}

}
