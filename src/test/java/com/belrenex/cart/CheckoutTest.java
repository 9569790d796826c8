/*
 * Walks the order confirmation screen that the cart's checkout opens. Each test fills an account's
 * cart and addresses over HTTP, reaches the screen through checkout, changes the coupon, red
 * packet, points, invoice or address, and submits. A successful submit opens the payment screen
 * with an orderNumber extra, which the tests look up with /api/order/info to check what the server
 * stored.
 */
package com.belrenex.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.belrenex.R;
import com.belrenex.module.order.controller.PayActivity_;
import com.belrenex.module.order.controller.SelectAddressActivity_;
import com.belrenex.module.user.controller.AddOrEditAddressActivity_;
import com.belrenex.widget.OrderShopItemView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Confirming the order (address, freight, coupons, red packets, 飞币, invoice) and submitting it. */
public class CheckoutTest extends Shop {

    @Test
    public void confirmedOrderWithCouponRedPacketAndVatInvoiceIsCreatedOnTheServer() {
        String phone = newUser();
        String sid = session(phone);
        address(sid, "上海", "上海市", "浦东新区", "陆家嘴街道");
        call("/api/cart/addToCart", sid, "pid", "1003", "pcount", "2");
        call("/api/cart/addToCart", sid, "pid", "1009", "pcount", "1");
        Activity order = checkout(phone);

        List<String> shown = texts(order.getWindow().getDecorView());
        // The address line is the five address parts joined by spaces. 星河优选 ships free and 青禾家居
        // charges 8.00, so the grand total is 258.00 + 149.00 + 8.00 = 415.00.
        assertTrue(shown.containsAll(List.of("李四", "13911112222", "上海 上海市 浦东新区 陆家嘴街道 世纪大道1号",
                "星河优选发货", "快递免邮", "合计：￥258.00", "青禾家居发货", "邮费：￥8.00", "合计：￥149.00", "￥415.00")));

        View mall = row(order.findViewById(R.id.ll_order_channel), OrderShopItemView.class, "星河优选发货");
        mall.findViewById(R.id.order_coupon).performClick();
        // The first coupon offered is 满99减10, which takes 10.00 off: 415.00 − 10.00 = 405.00.
        pick(0);
        waitUntil(() -> text(order, R.id.tv_order_total_money).equals("￥405.00"));
        assertTrue(texts(mall).contains("满99减10"));
        ((CheckBox) row(order.findViewById(R.id.ll_redpacket), View.class, "新人红包5元").findViewById(R.id.checkBox)).setChecked(true);
        waitUntil(() -> text(order, R.id.tv_order_total_money).equals("￥400.00"));
        assertTrue(texts(order.findViewById(R.id.ll_redpacket)).contains("- ￥5.00"));

        order.findViewById(R.id.write_receipt).performClick();
        // The bill type field is driven by a touch event. Position 1 of the picker that follows
        // selects the VAT invoice, which the server stores as type 1.
        touch(order.findViewById(R.id.tv_bill_type));
        pick(1);
        // Each pair is a view id name and the text typed into it. Ids are looked up by name with
        // getIdentifier, and the same pairs check the stored invoice below.
        String[][] fields = {{"et_value_added_bill_company", "某某科技有限公司"}, {"et_value_added_bill_tax_payer_id", "91310000MA1K000000"},
                {"et_value_added_bill_address", "上海市浦东新区张江路1号"}, {"et_value_added_bill_phone", "02150000000"},
                {"et_value_added_bill_bank", "招商银行上海分行"}, {"et_value_added_bill_bank_account", "6225880000000000"}};
        for (String[] field : fields) {
            ((EditText) order.findViewById(order.getResources().getIdentifier(field[0], "id", order.getPackageName()))).setText(field[1]);
        }
        order.findViewById(R.id.btn_submit).performClick();

        // Submitting finishes later. Once the payment screen's intent appears, it carries the new
        // order number and the confirmation screen is finishing.
        waitUntil(() -> shadowOf(order).peekNextStartedActivity() != null);
        Intent pay = shadowOf(order).getNextStartedActivity();
        assertEquals(PayActivity_.class.getName(), pay.getComponent().getClassName());
        assertTrue(order.isFinishing());
        JSONObject placed = json(call("/api/order/info", sid, "order_number", pay.getStringExtra("orderNumber")));
        assertEquals("pending", placed.optString("status"));
        assertEquals("400.00", placed.optString("grand_total"));
        JSONObject invoice = placed.optJSONObject("invoice");
        assertEquals(1, invoice.optInt("type"));
        assertEquals(fields[0][1], invoice.optString("company"));
        assertEquals(fields[1][1], invoice.optString("taxpayer_id"));
        assertEquals(fields[2][1], invoice.optString("address"));
        assertEquals(fields[3][1], invoice.optString("telephone"));
        assertEquals(fields[4][1], invoice.optString("bank"));
        assertEquals(fields[5][1], invoice.optString("account"));
        assertEquals(0, line(sid, "1003").length());
    }

    @Test
    public void deliveryAddressIsAddedAndChosenOnTheAddressScreen() {
        String phone = newUser();
        String sid = session(phone);
        call("/api/cart/addToCart", sid, "pid", "1010", "pcount", "2");
        Activity order = checkout(phone);
        // With no saved address, the screen shows the add-address prompt and no freight yet, so
        // the shop total of 118.00 stands alone.
        assertEquals(View.VISIBLE, order.findViewById(R.id.ll_add_address).getVisibility());
        assertTrue(texts(order.findViewById(R.id.ll_order_channel)).contains("合计：￥118.00"));
        order.findViewById(R.id.btn_submit).performClick();
        // Submitting without an address is refused with this toast.
        assertEquals("请先添加收货地址", lastToast());

        order.findViewById(R.id.btn_add_address).performClick();
        Intent choose = shadowOf(order).getNextStartedActivity();
        // Robolectric only records started intents, so the address screen is built from the
        // recorded intent and taken through setup.
        ActivityController<SelectAddressActivity_> screen = Robolectric.buildActivity(SelectAddressActivity_.class, choose).setup();
        SelectAddressActivity_ select = screen.get();
        waitUntil(() -> select.findViewById(R.id.tv_no_address).getVisibility() == View.VISIBLE);
        select.findViewById(R.id.add_address_btn).performClick();
        Intent add = shadowOf(select).getNextStartedActivity();
        assertEquals(AddOrEditAddressActivity_.class.getName(), add.getComponent().getClassName());
        assertTrue(add.getBooleanExtra("isAdd", false));

        // saved on the address form; back here the list loads again
        address(sid, "北京", "北京市", "朝阳区", "建外街道");
        address(sid, "广东", "深圳市", "南山区", "粤海街道");
        screen.pause().stop().restart().start().resume();
        waitUntil(() -> select.addresses.size() == 2);
        // A row view is built from the adapter so that its delete button can be pressed. Removing
        // position 0 leaves only the 深圳 address.
        select.swipeList.getAdapter().getView(0, null, select.swipeList).findViewById(R.id.del_btn).performClick();
        waitUntil(() -> select.addresses.size() == 1);
        assertEquals("广东 深圳市 南山区 粤海街道 世纪大道1号", select.addresses.get(0).get("compeleteAddress"));

        // Choosing a row finishes the screen with a result. Robolectric does not deliver that
        // result on its own, so receiveResult hands it to the confirmation screen under the
        // original request intent.
        select.swipeList.performItemClick(null, 0, 0);
        assertTrue(select.isFinishing());
        shadowOf(order).receiveResult(choose, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals(View.GONE, order.findViewById(R.id.ll_add_address).getVisibility());
        waitUntil(() -> texts(order.getWindow().getDecorView()).contains("邮费：￥8.00"));
        // Once an address is chosen, freight of 8.00 is quoted: 118.00 + 8.00 = 126.00. The
        // address line now ends with the postcode.
        assertTrue(texts(order.getWindow().getDecorView()).containsAll(List.of("收货人 : 李四", "广东 深圳市 南山区 粤海街道 世纪大道1号 200120", "合计：￥118.00", "￥126.00")));
        order.findViewById(R.id.btn_submit).performClick();
        waitUntil(() -> shadowOf(order).peekNextStartedActivity() != null);
        String number = shadowOf(order).getNextStartedActivity().getStringExtra("orderNumber");
        assertEquals("深圳市", json(call("/api/order/info", sid, "order_number", number)).optString("city"));
    }

    @Test
    public void pointsAreCheckedAndAnInvoiceIsCompletedOrDropped() {
        String sid = session("13700000000");
        call("/api/cart/addToCart", sid, "pid", "1004", "pcount", "1");
        Activity order = checkout("13700000000");
        assertEquals("￥399.00", text(order, R.id.tv_order_total_money));

        ((EditText) order.findViewById(R.id.et_feifeicoin)).setText("300");
        order.findViewById(R.id.iv_feifeicoin_confirm).performClick();
        waitUntil(() -> text(order, R.id.tv_order_total_money).equals("￥396.00"));
        assertEquals("使用300积分，抵扣3.00元", text(order, R.id.tv_feifeicoin_discount));
        ((EditText) order.findViewById(R.id.et_feifeicoin)).setText("600");
        order.findViewById(R.id.iv_feifeicoin_confirm).performClick();
        waitUntil(() -> text(order, R.id.tv_order_total_money).equals("￥399.00"));
        assertEquals("本单最多可用500积分", text(order, R.id.tv_feifeicoin_discount));

        order.findViewById(R.id.write_receipt).performClick();
        // Submitting with the invoice form open but empty asks whether to go on filling it in.
        order.findViewById(R.id.btn_submit).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("发票信息尚未填写完整,是否继续填写?"));
        // 不开发票 drops the invoice and resets its button label. The submit then goes on but stops at
        // the 600 still in the points field, with the cap toast, and no screen opens.
        clickText(ask.getWindow().getDecorView(), "不开发票");
        assertEquals("开具发票", text(order, R.id.write_receipt));
        waitUntil(() -> "本单最多可用500积分".equals(lastToast()));
        assertEquals(null, shadowOf(order).getNextStartedActivity());

        order.findViewById(R.id.write_receipt).performClick();
        ((EditText) order.findViewById(R.id.et_bill_company)).setText("王五");
        ((EditText) order.findViewById(R.id.et_feifeicoin)).setText("300");
        order.findViewById(R.id.iv_feifeicoin_confirm).performClick();
        waitUntil(() -> text(order, R.id.tv_order_total_money).equals("￥396.00"));
        order.findViewById(R.id.btn_submit).performClick();
        waitUntil(() -> shadowOf(order).peekNextStartedActivity() != null);
        JSONObject placed = json(call("/api/order/info", sid, "order_number", shadowOf(order).getNextStartedActivity().getStringExtra("orderNumber")));
        assertEquals("300", placed.optString("used_vip_point"));
        // A plain invoice is stored as type 0, with the default content 明细 and empty VAT fields.
        assertEquals("{\"type\":0,\"title\":0,\"company\":\"王五\",\"content\":\"明细\",\"taxpayer_id\":\"\",\"address\":\"\",\"telephone\":\"\",\"bank\":\"\",\"account\":\"\"}",
                placed.optJSONObject("invoice").toString());
    }

    /**
     * Every address has the same receiver, phone, street line and postcode, so tests tell
     * addresses apart by province, city, area and street.
     */
    static void address(String sid, String province, String city, String area, String street) {
        call("/api/address/add", sid, "realname", "李四", "telephone", "13911112222", "province", province, "city", city,
                "area", area, "street", street, "address", "世纪大道1号", "postcode", "200120");
    }

    /** From the app's start: the cart tab's checkout, then the confirmation screen once its freight is quoted. */
    static Activity checkout(String phone) {
        Activity main = cartTab(startLoggedIn(phone));
        main.findViewById(R.id.checkout_btn).performClick();
        Activity order = next(main);
        // Freight is quoted after the screen opens. The wait ends when any shop shows a freight
        // line or free shipping, or when the add-address prompt shows because the account has no
        // address.
        waitUntil(() -> texts(order.findViewById(R.id.ll_order_channel)).stream().anyMatch(t -> t.startsWith("邮费") || t.equals("快递免邮"))
                || order.findViewById(R.id.ll_add_address).getVisibility() == View.VISIBLE);
        advance(100);
        return order;
    }

    /** Taps a row of the picker dialog on top. */
    static void pick(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.picker_list_view);
        list.performItemClick(null, position, position);
    }

    /**
     * Sends only a down event, at time zero and at coordinates (0, 0), with no matching up event.
     */
    static void touch(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }
}
