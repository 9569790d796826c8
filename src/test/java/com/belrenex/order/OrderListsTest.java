/*
 * Exercises the pending, awaiting-receipt and finished order lists and the order detail screen
 * against the test backend. Tests set up orders through the app's own request session with call,
 * then start a screen and wait until its adapter builds a row with a known text. They then click
 * views in that row and check the intent started, the toast, or the row vanishing after a reload.
 * The static helpers call, placeOrder, list, row and clicked are imported by the return, review
 * and account tests. Orders placed, cancelled or confirmed here change server state that the later
 * screens read.
 */
package com.belrenex.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.belrenex.R;
import com.belrenex.ShopTestBase;
import com.belrenex.common.ApiUrls;
import com.belrenex.common.BaseActivity;
import com.belrenex.common.MyApplication;
import com.belrenex.module.order.controller.FinishedOrderActivity_;
import com.belrenex.module.order.controller.OrderDetailActivity_;
import com.belrenex.module.order.controller.PayActivity_;
import com.belrenex.module.order.controller.PaymentOrderActivity_;
import com.belrenex.module.order.controller.PendingOrderActivity_;
import com.belrenex.module.product.controller.AssessActivity_;
import com.belrenex.network.ResultCallback;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The pending, awaiting-receipt and to-review order lists, and an order's detail. */
public class OrderListsTest extends ShopTestBase {

    /** A backend call through the app's own request facade, to set up what a test starts from. */
    public static JSONObject call(String url, Map<String, String> params) {
        // An array cell, so the callbacks can hand the answer back to this method.
        JSONObject[] answer = new JSONObject[1];
        MyApplication.getInstance().getSession().postRequest(MyApplication.getInstance(), url, new HashMap<>(params), new ResultCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                answer[0] = response;
            }

            @Override
            public void onError(int code, String message) {
                // On error an empty object still ends the wait. A caller that reads "result" from
                // it then gets a JSONException from org.json.
                answer[0] = new JSONObject();
            }
        });
        waitUntil(() -> answer[0] != null);
        return answer[0];
    }

    /** An unpaid order, as checkout leaves one: a product bought now, then the order saved. */
    public static String placeOrder() throws Exception {
        // The buy-now step adds one unit of product 1003. Saving with no parameters then turns it
        // into an unpaid order, whose number is read from result.orderNumber.
        call(ApiUrls.CART_ADD_ORDER, Map.of("pid", "1003", "pcount", "1"));
        return call(ApiUrls.saveOrderUrl, Map.of()).getJSONObject("result").getString("orderNumber");
    }

    public static ListView list(Activity screen, int id) {
        // The screens hold a PullToRefreshListView, and the adapter sits on the ListView it wraps.
        return ((PullToRefreshListView) screen.findViewById(id)).getRefreshableView();
    }

    /** The row the list's adapter makes for the first item showing the text, or null. */
    public static View row(ListView list, String text) {
        // The adapter is checked on every pass, so the method returns null before one is set. Rows
        // are built afresh with no view to reuse, so items that are not laid out on screen are
        // found as well.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // contains compares whole texts, so "订单号 " plus the number must match a shown text
            // exactly. The first matching row wins.
            if (texts(row).contains(text)) return row;
        }
        return null;
    }

    public static Intent clicked(Activity screen, View view) {
        view.performClick();
        // Robolectric's shadow takes the next started intent off its queue, or returns null if
        // nothing was started.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void pendingOrderPaysOpensAndCancels() throws Exception {
        login("13800000000", "123456");
        // Two orders: number is cancelled through the screen, and gone is used for the server's
        // refusal.
        String number = placeOrder(), gone = placeOrder();
        Activity screen = start(intent(PendingOrderActivity_.class));
        ListView list = list(screen, R.id.lv_orders);
        // A row shows its order number as "订单号 " followed by the number.
        waitUntil(() -> row(list, "订单号 " + number) != null);
        View row = row(list, "订单号 " + number);
        assertTrue(texts(row).contains("立即付款"));

        Intent pay = clicked(screen, row.findViewById(R.id.btn_order_pay));
        assertEquals(PayActivity_.class.getName(), pay.getComponent().getClassName());
        assertEquals(number, pay.getStringExtra("orderNumber"));
        Intent detail = clicked(screen, row.findViewById(R.id.order_container));
        assertEquals(OrderDetailActivity_.class.getName(), detail.getComponent().getClassName());
        assertEquals(number, detail.getStringExtra("order_number"));

        // The status icon asks for confirmation in a dialog before cancelling.
        row.findViewById(R.id.order_status_icon).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("您确定要取消该订单吗？"));
        confirm.findViewById(R.id.yes_btn).performClick();
        // Both conditions are needed: the toast comes first, and the row goes only when the list
        // reloads.
        waitUntil(() -> "订单取消成功".equals(lastToast()) && row(list, "订单号 " + number) == null);

        // an order no longer pending (cancelled meanwhile) cannot be cancelled: the server's refusal
        View stale = row(list, "订单号 " + gone);
        // Cancels gone behind the screen's back, so the stale row still offers a cancel that the
        // server will refuse.
        call(ApiUrls.cancelOrderUrl, Map.of("order_number", gone));
        stale.findViewById(R.id.order_status_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        // Even after the refusal the list reloads, and the already-cancelled order leaves it.
        waitUntil(() -> "订单取消失败，请稍后重试".equals(lastToast()) && row(list, "订单号 " + gone) == null);
    }

    @Test
    public void awaitingReceiptConfirmsAndShowsLogistics() {
        // another account was logged in earlier with its password remembered
        login("13700000000", "123456", true);
        login("13800000000", "123456");
        Activity screen = start(intent(PaymentOrderActivity_.class));
        ListView list = list(screen, R.id.lv_orders);
        // The row that offers 确认收货 is the order to confirm.
        waitUntil(() -> row(list, "确认收货") != null);
        View row = row(list, "确认收货");
        assertTrue(texts(row).contains("已发货"));
        String number = texts(row).stream().filter(t -> t.startsWith("订单号 ")).findFirst().get();

        Intent logistics = clicked(screen, row.findViewById(R.id.btn_order_logistics));
        assertEquals(OrderDetailActivity_.class.getName(), logistics.getComponent().getClassName());
        assertEquals(number, "订单号 " + logistics.getStringExtra("order_number"));
        // its tracking has a single step so far
        Activity detail = start(logistics);
        waitUntil(() -> texts(detail.getWindow().getDecorView()).contains("SF1002003001"));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("快件已揽收 北京朝阳营业部"));

        // On this screen the row's btn_order_pay carries the 确认收货 action shown in the row.
        row.findViewById(R.id.btn_order_pay).performClick();
        // Waits for the confirmation request to finish before refreshing, so the reload sees the
        // order as received.
        waitUntil(() -> !((BaseActivity) screen).loadingDialog.isShowing());
        ((PullToRefreshListView) screen.findViewById(R.id.lv_orders)).refresh();
        waitUntil(() -> row(list, number) == null);
        // The empty-list text means the confirmed order was the only one awaiting receipt.
        assertTrue(texts(screen.getWindow().getDecorView()).contains("没有待收货的订单"));
        Activity finished = start(intent(FinishedOrderActivity_.class));
        // The received order now appears among the finished ones.
        waitUntil(() -> row(list(finished, R.id.lv_orders), number) != null);
    }

    @Test
    public void toReviewOrdersOpenTheirReviewAndDetail() {
        login("13800000000", "123456");
        Activity screen = start(intent(FinishedOrderActivity_.class));
        ListView list = list(screen, R.id.lv_orders);
        waitUntil(() -> row(list, "我要评价") != null);
        // the seeded received order is the oldest, last in the list
        View row = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        // substring(4) drops "订单号 " (three characters and a space), so "订单号 123" gives "123".
        String number = texts(row).stream().filter(t -> t.startsWith("订单号 ")).findFirst().get().substring(4);
        assertTrue(texts(row).contains("获得91飞币"));
        // On the finished list the same button id opens the review screen for the order.
        Intent review = clicked(screen, row.findViewById(R.id.btn_order_pay));
        assertEquals(AssessActivity_.class.getName(), review.getComponent().getClassName());
        assertEquals(number, review.getStringExtra("order_number"));

        PullToRefreshListView pull = screen.findViewById(R.id.lv_orders);
        pull.refresh();
        // The refreshing label appears as soon as refresh() is called; the row must still be there
        // once it goes.
        assertTrue(texts(pull).contains("正在刷新…"));
        waitUntil(() -> !texts(pull).contains("正在刷新…"));
        assertTrue(row(list, "订单号 " + number) != null);
    }

    @Test
    public void orderDetailShowsReceiverItemsAmountsAndTimeline() {
        login("13800000000", "123456");
        Activity orders = start(intent(FinishedOrderActivity_.class));
        ListView list = list(orders, R.id.lv_orders);
        waitUntil(() -> row(list, "我要评价") != null);
        // The last row is the seeded received order, as in the test above.
        View row = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        Activity detail = start(clicked(orders, row.findViewById(R.id.order_container)));
        // The tracking number appearing shows the detail has loaded.
        waitUntil(() -> texts(detail.getWindow().getDecorView()).contains("YT8801234567"));
        List<String> shown = texts(detail.getWindow().getDecorView());
        for (String t : List.of("张三", "北京北京市朝阳区建外街道建国路88号", "纯棉四件套 1.5m", "LED护眼台灯 白色", "458.00", "圆通速递",
                "已签收 北京朝阳建外营业点", "快件派送中 北京朝阳建外营业点", "快件已揽收 北京大兴营业部")) {
            // The message carries every shown text, so a failure shows what was there instead.
            assertTrue(t + " in " + shown, shown.contains(t));
        }

        // an order number the server does not know: its message on the error page
        Activity unknown = start(intent(OrderDetailActivity_.class).putExtra("order_number", "19700101000"));
        waitUntil(() -> texts(unknown.getWindow().getDecorView()).contains("订单不存在"));
    }
}
