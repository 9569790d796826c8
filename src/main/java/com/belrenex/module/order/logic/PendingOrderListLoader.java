/*
 * Supports the pending order screen. loadOrders requests the orders of one type with
 * PendingOrderListCallback, which receives this loader and its orders list. loadOrderByNumber
 * posts one order number with OrderCancelCallback.
 */
package com.belrenex.module.order.logic;

import com.belrenex.common.ApiUrls;
import com.belrenex.common.MyApplication;
import com.belrenex.module.order.controller.PendingOrderActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PendingOrderListLoader {
	PendingOrderActivity activity;
	List orders = new ArrayList();
	public void loadOrders(String type){
		HashMap<String,String> supplyParams = new HashMap<String,String>();
		supplyParams.put("type", type);

		MyApplication.getInstance().getSession().postRequest(activity.context, ApiUrls.orderListUrl, supplyParams, new PendingOrderListCallback(this));
	}

    /**
     * Sends the number under order_number to cancelOrderUrl, not to the order list endpoint.
     */
    public void loadOrderByNumber(String orderNum){
        HashMap<String,String> supplyParams = new HashMap<String,String>();
        supplyParams.put("order_number", orderNum);

        MyApplication.getInstance().getSession().postRequest(activity.context, ApiUrls.cancelOrderUrl, supplyParams, new OrderCancelCallback(this));
    }

}
