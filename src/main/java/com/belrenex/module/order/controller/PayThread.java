/*
 * Runs the synchronous AliPay pay call on its own thread and hands the returned result string to
 * the activity's resultHandler. The message is tagged what 1, the only value PayResultHandler
 * parses.
 */
package com.belrenex.module.order.controller;

import android.os.Message;

import com.alipay.android.app.sdk.AliPay;

class PayThread extends Thread {
    
    final PayActivity activity;
    final String orderInfo;
    
    PayThread(PayActivity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        AliPay aliPay = new AliPay(activity, activity.resultHandler);
        String result = aliPay.pay(orderInfo);
        Message message = new Message();
        message.what = 1;
        message.obj = result;
        activity.resultHandler.sendMessage(message);
    }
    
}
