/*
 * Turns a payment result message into the pay screen's status text and icon. PayThread posts the
 * raw result string with what equal to 1; any other what is shown as cancelled.
 */
package com.belrenex.module.order.controller;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.belrenex.R;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.controller.MainActivity_;
import com.belrenex.pay.PayResult;

class PayResultHandler extends Handler {
    
    final PayActivity activity;
    
    PayResultHandler(PayActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void handleMessage(Message message) {
        // A non-String obj would throw ClassCastException here, before the switch; the result
        // object is built for every message but parsed only for what 1.
        PayResult payResult = new PayResult((String) message.obj);
        switch(message.what) {
        case 1:
            payResult.parse();
            // Success needs the parsed memo to contain the fixed success text; the current tab
            // setting is stored before MainActivity_ is started.
            if(payResult.memo.contains("操作成功")) {
                activity.statusText.setText("支付成功");
                activity.statusIcon.setImageResource(R.drawable.ic_success);
                MyApplication.getInstance().settings.setCurrentTab(4);
                Intent intent = new Intent(activity, MainActivity_.class);
                activity.startActivity(intent);
            } else {
                activity.statusText.setText("支付失败");
                activity.statusIcon.setImageResource(R.drawable.ic_failure);
            }
            break;
        default:
            activity.statusText.setText("支付已取消");
            activity.statusIcon.setImageResource(R.drawable.ic_failure);
            break;
        }
    }
    
}
