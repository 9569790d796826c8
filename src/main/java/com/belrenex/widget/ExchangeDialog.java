/*
 * Explains on the 飞币 screen what the coins are worth: 100 coins count as 1 yuan (the value
 * FeiCoinActivity shows next to the balance) and are spent at checkout. One button closes it.
 */
package com.belrenex.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class ExchangeDialog extends AlertDialog {

    public ExchangeDialog(Context context) {
        super(context);
        setTitle("飞币兑换");
        setMessage("100飞币可抵扣1元，提交订单时可使用飞币抵扣货款。");
        setButton(BUTTON_POSITIVE, "知道了", (DialogInterface.OnClickListener) null);
    }
}
