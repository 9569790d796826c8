/*
 * Handles the response to cancelling a pending order: on failure and on success alike it shows a
 * toast and has the activity reload, so the order list is fetched again either way.
 */
package com.belrenex.module.order.logic;

import com.belrenex.network.NetUtils;
import com.belrenex.network.ResultCallback;

import org.json.JSONObject;

class OrderCancelCallback extends ResultCallback {
    final PendingOrderListLoader service;

    OrderCancelCallback(PendingOrderListLoader service) {
        super();
        this.service = service;
    }

    @Override
    public void onError(int error, String message) {
        NetUtils.showToastWithBackground("订单取消失败，请稍后重试");
        service.activity.reload();
    }

    @Override
    public void onSuccess(JSONObject t) {
        NetUtils.showToast("订单取消成功");
        service.activity.reload();
    }
}
