/*
 * Checks four account screens of the seeded account. These are the 飞币 balance with its cash value
 * and records, the coupon and red-packet lists with their usable and unusable tabs, and the
 * favourites list with its add-to-cart, open and remove actions. It reuses the order tests' call
 * to add a favourite and row to find list rows, and reads each screen through its shown texts.
 */
package com.belrenex.personal;

import static com.belrenex.order.OrderListsTest.call;
import static com.belrenex.order.OrderListsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.ShopTestBase;
import com.belrenex.common.ApiUrls;
import com.belrenex.module.order.controller.CouponListActivity_;
import com.belrenex.module.order.controller.RedPacketListActivity_;
import com.belrenex.module.product.controller.FavoriteListActivity_;
import com.belrenex.module.product.controller.ProductDetailActivity_;
import com.belrenex.module.user.controller.FeiCoinActivity_;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** The 飞币 account, coupons, red packets and favourites. */
public class AccountListsTest extends ShopTestBase {

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void feiCoinShowsBalanceValueRecordsAndDialogs() {
        login("13800000000", "123456");
        Activity screen = start(intent(FeiCoinActivity_.class));
        ListView records = screen.findViewById(R.id.listview);
        // The balance and records show once the record list has loaded.
        waitUntil(() -> records.getAdapter().getCount() > 0);
        int coins = Integer.parseInt(text(screen, R.id.tv_usableCoin));
        // The cash value is the coin count divided by 100, with two decimals: 1234 coins give
        // "12.34", and 5 coins give "0.05".
        assertEquals(String.format("%d.%02d", coins / 100, coins % 100), text(screen, R.id.tv_cash));
        assertTrue(texts(records.getAdapter().getView(records.getAdapter().getCount() - 1, null, records)).contains("+800"));

        // The freeze-reason icon opens a dialog.
        screen.findViewById(R.id.iv_freeze_reason).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        screen.findViewById(R.id.iv_questions).performClick();
        Dialog help = ShadowDialog.getLatestDialog();
        // The help dialog's close button dismisses it.
        help.findViewById(R.id.close_btn).performClick();
        assertFalse(help.isShowing());
        screen.findViewById(R.id.iv_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void couponsAndRedPacketsListUsableAndUnusable() {
        login("13800000000", "123456");
        Activity coupons = start(intent(CouponListActivity_.class));
        waitUntil(() -> texts(coupons.getWindow().getDecorView()).contains("有效期: 2024-01-01 至 2030-12-31"));
        // Switches to the unusable tab; the poll lets it load before its texts are read.
        coupons.findViewById(R.id.used).performClick();
        poll(() -> false, 5);
        List<String> unusable = texts(coupons.getWindow().getDecorView());
        assertTrue(unusable.contains("春季满50减5"));
        assertTrue(unusable.stream().anyMatch(t -> t.startsWith("编码: C504")));
        // That coupon must not appear among the unusable ones.
        assertFalse(unusable.contains("有效期: 2024-03-01 至 2024-03-31"));

        Activity packets = start(intent(RedPacketListActivity_.class));
        // Either rule text shows the red packets have loaded.
        waitUntil(() -> texts(packets.getWindow().getDecorView()).contains("使用说明: 全场通用")
                || texts(packets.getWindow().getDecorView()).contains("使用说明: 订单满500元可用"));
        packets.findViewById(R.id.rb_invalid).performClick();
        // The invalid tab is empty, shown by its placeholder text.
        assertEquals("没有不可用的红包", text(packets, R.id.tv_empty));
    }

    @Test
    public void favouritesAddToCartRemoveAndOpen() {
        login("13800000000", "123456");
        // The favourite is added through the backend, so the list has the product to show.
        call(ApiUrls.setFavoriteUrl, Map.of("pid", "1003"));
        Activity screen = start(intent(FavoriteListActivity_.class));
        ListView list = screen.findViewById(R.id.list);
        waitUntil(() -> row(list, "记忆棉枕芯") != null);
        View row = row(list, "记忆棉枕芯");
        // The row shows two prices for the product.
        assertTrue(texts(row).containsAll(List.of("￥129.00", "￥199.00")));
        row.findViewById(R.id.btn_add_to_cart).performClick();
        waitUntil(() -> "已加入购物车".equals(lastToast()));

        // Clicking the row itself opens the product detail screen.
        list.performItemClick(row, 0, 0);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProductDetailActivity_.class.getName(), detail.getComponent().getClassName());

        // The delete succeeds and the list reloads without the product.
        row.findViewById(R.id.btn_delete).performClick();
        waitUntil(() -> "成功取消收藏".equals(lastToast()) && row(list, "记忆棉枕芯") == null);
        // A second delete on the old row is refused, since the product is no longer a favourite.
        row.findViewById(R.id.btn_delete).performClick();
        waitUntil(() -> "取消收藏失败，请稍后重试".equals(lastToast()));
    }
}
