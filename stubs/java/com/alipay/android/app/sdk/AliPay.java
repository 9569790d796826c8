/*
 * Stand-in for the Alipay payment SDK entry (com.alipay.android.app.sdk.AliPay). No Alipay service can
 * be had here: pay() answers at once with the result of a payment the user cancelled, in the SDK's
 * key={value}; form. Its memo never reports success, so no order passes as paid.
 */
package com.alipay.android.app.sdk;

import android.app.Activity;
import android.os.Handler;

public class AliPay {

    public AliPay(Activity activity, Handler handler) {
    }

    /** Takes the signed order string and returns the (not paid) result string. */
    public String pay(String orderInfo) {
        return "resultStatus={6001};memo={用户取消支付};result={}";
    }
}
