/*
 * Opens the payment screen for an order placed over HTTP and taps each way to pay. It checks the
 * status text, the app's pay flags and that the server order stays pending; a second test opens
 * the WeChat entry screen on its own.
 */
package com.belrenex.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belrenex.R;
import com.belrenex.common.MyApplication;
import com.belrenex.module.order.controller.PayActivity_;
import com.belrenex.wxapi.WXEntryActivity;
import com.belrenex.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Paying an order; the payment stand-ins answer "not paid", so it stays unpaid. */
public class PayTest extends Shop {

    @Test
    public void alipayAndWeChatPayLeaveTheOrderUnpaid() {
        String phone = newUser();
        String sid = session(phone);
        CheckoutTest.address(sid, "北京", "北京市", "海淀区", "中关村街道");
        call("/api/cart/addToCart", sid, "pid", "1013", "pcount", "1");
        // The order is saved straight from the server cart, skipping the confirmation screen, and
        // its number comes back under orderNumber.
        String number = json(call("/api/order/save", sid)).optString("orderNumber");
        // Starting logged in gives the app a session before the payment screen loads the order.
        startLoggedIn(phone);
        ActivityController<PayActivity_> screen = Robolectric.buildActivity(PayActivity_.class,
                intent(PayActivity_.class).putExtra("orderNumber", number)).setup();
        PayActivity_ pay = screen.get();
        waitUntil(() -> text(pay, R.id.tv_message).contains("应付金额99.00元"));
        assertEquals("订单" + number, text(pay, R.id.tv_order_num));
        assertEquals("提交成功", text(pay, R.id.tv_order_status));

        pay.findViewById(R.id.btn_ali_pay).performClick();
        // The condition never holds; the call only gives the Alipay attempt time to report.
        poll(() -> false, 50);
        assertEquals("支付失败", text(pay, R.id.tv_order_status));
        assertNull(shadowOf(pay).getNextStartedActivity());

        pay.findViewById(R.id.btn_wechat_pay).performClick();
        waitUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent wechat = shadowOf(pay).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), wechat.getComponent().getClassName());
        // Pausing and resuming the payment screen around the WeChat entry screen, which finishes
        // at once, is how the screen returns from WeChat. On resume it shows the cancel and the
        // cancel flag is cleared.
        screen.pause();
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, wechat).setup().get().isFinishing());
        screen.resume();
        assertEquals("支付已取消", text(pay, R.id.tv_order_status));
        assertFalse(MyApplication.getInstance().settings.isPayCancelled());
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertEquals("pending", json(call("/api/order/info", sid, "order_number", number)).optString("status"));
    }

    @Test
    public void weChatEntryTakesWhatWeChatSendsWithoutTouchingThePayResult() {
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, intent(WXEntryActivity.class)).setup().get();
        assertFalse(entry.isFinishing());
        // An entry intent with no data neither closes the screen nor sets either pay flag.
        assertFalse(MyApplication.getInstance().settings.isPaySucceeded() || MyApplication.getInstance().settings.isPayCancelled());
    }
}
