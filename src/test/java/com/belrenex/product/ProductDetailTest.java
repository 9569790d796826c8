/*
 * Robolectric tests of the product detail activity, opened with a sku extra. The static helpers
 * open, text, click, badge and cityPicker are also used by the other test classes in this package.
 * open returns only when the title is filled and the loading layout is gone, so every check starts
 * from a loaded page. The tests cover what is shown, the spec popup and switching variants,
 * quantity limits, freight by city, adding to the cart logged in and logged out, buying now,
 * favourites, and the link to the reviews. Login state is kept in MyApplication's settings and is
 * set by the base class's login.
 */
package com.belrenex.product;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.ShopTestBase;
import com.belrenex.common.MyApplication;
import com.belrenex.module.order.controller.SubmitOrderActivity_;
import com.belrenex.module.product.controller.ProductAssessDetailActivity_;
import com.belrenex.module.product.controller.ProductDetailActivity;
import com.belrenex.module.product.controller.ProductDetailActivity_;
import com.belrenex.module.user.controller.LoginActivity_;
import com.belrenex.widget.wheelview.widget.WheelView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;

/** The product detail page: opened with a sku, as every product list and link opens it. */
public class ProductDetailTest extends ShopTestBase {

    static ProductDetailActivity open(String sku) {
        ProductDetailActivity a = (ProductDetailActivity) start(intent(ProductDetailActivity_.class).putExtra("sku", sku));
        // Both conditions are needed: the page is only ready once the title has text and the
        // loading layout is GONE.
        waitUntil(() -> text(a, R.id.title3).length() > 0 && a.findViewById(R.id.loading_layout).getVisibility() == View.GONE);
        return a;
    }

    static String text(Activity a, int id) {
        // Searches the whole decor view, so the id can be in any part of the window.
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View v, int id) {
        // Throws if the id is missing or is not a TextView.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** Waits for the cart count the page asks for on opening; answers the badge's number. */
    static int badge(ProductDetailActivity a) {
        // Waiting stops once the badge is hidden or shows a number other than "0"; a visible "0"
        // counts as the cart count not yet answered.
        waitUntil(() -> a.getBadgeView().getVisibility() != View.VISIBLE || !"0".equals(a.getBadgeView().getText().toString()));
        // A hidden badge counts as 0; otherwise its text is parsed, for example "3" gives 3.
        return a.getBadgeView().getVisibility() == View.VISIBLE ? Integer.parseInt(a.getBadgeView().getText().toString()) : 0;
    }

    @Test
    public void showsProductWithGiftsPromotionsAndRelated() {
        ProductDetailActivity a = open("A1001");
        List<String> shown = texts(a.getWindow().getDecorView());
        assertEquals("[广货]纯棉四件套 1.5m", text(a, R.id.title3));
        assertEquals("￥299.00", text(a, R.id.price_));
        assertEquals("送29飞币", text(a, R.id.feibi));
        assertEquals("现货，下单马上发货", text(a, R.id.stock_status_text));
        assertEquals("满299元赠枕套一只", text(a, R.id.extra_info_text));
        // A gift appears as its name together with an "x1" count; on failure the message lists
        // every text shown.
        assertTrue(shown.toString(), shown.contains("纯棉枕套") && shown.contains("x1"));
        assertTrue(shown.contains("纯棉四件套 1.8m"));
        click(a, R.id.phone);
        // The phone button starts an intent whose data is a tel: URI.
        assertEquals("tel:400-800-0000", shadowOf(a).getNextStartedActivity().getDataString());
        click(a, R.id.promotion_layout);
        // Opening the promotions shows the web view and switches the toggle's label to its
        // collapse text.
        assertEquals(View.VISIBLE, a.findViewById(R.id.webview).getVisibility());
        assertEquals("点击收起", text(a, R.id.detailSwitchText));

        // Product X0001 is sold out, so both the add-to-cart and the buy-now buttons are disabled.
        ProductDetailActivity gone = open("X0001");
        assertEquals("已卖光，正在努力补货中", text(gone, R.id.stock_status_text));
        assertFalse(gone.findViewById(R.id.add_to_cart_button).isEnabled());
        assertFalse(gone.findViewById(R.id.buy_now_button).isEnabled());
    }

    @Test
    public void variantReloadsTheProductAndQuantityStaysWithinLimits() {
        ProductDetailActivity a = open("A1001");
        click(a, R.id.spec_layout);
        // The spec popup is not in the activity's views; it is read back as the application's
        // latest popup window.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertTrue(texts(popup.getContentView()).containsAll(List.of("材质", "纯棉", "尺寸", "1.5m")));
        popup.getContentView().findViewById(R.id.closeButton).performClick();
        assertFalse(popup.isShowing());

        RadioButton other = null;
        // The variant radio buttons are in the page's sku container, not in the popup. The last
        // button reading "1.8m" is kept; if there is none, the click below throws.
        for (View v : a.findViewById(R.id.container_sku).getTouchables()) {
            if (v instanceof RadioButton && "1.8m".contentEquals(((RadioButton) v).getText())) other = (RadioButton) v;
        }
        other.performClick();
        // Picking a variant reloads the product, so the test waits first for the new title and
        // then for loading to end.
        waitUntil(() -> text(a, R.id.title3).endsWith("1.8m"));
        waitUntil(() -> a.findViewById(R.id.loading_layout).getVisibility() == View.GONE);
        assertEquals("￥339.00", text(a, R.id.price_));
        // The popup's content follows the new variant even though the popup is closed.
        assertTrue(texts(popup.getContentView()).contains("1.8m"));
        assertFalse(texts(popup.getContentView()).contains("1.5m"));

        EditText quantity = (EditText) a.findViewById(R.id.quantity);
        // The quantity starts at 1, so one plus gives "2" and enables minus.
        click(a, R.id.plus_button);
        assertEquals("2", quantity.getText().toString());
        assertTrue(a.findViewById(R.id.minus_button).isEnabled());
        // 30 is the maximum: at 30 plus is disabled, and 31 shows the limit notice and disables
        // add to cart.
        quantity.setText("30");
        assertFalse(a.findViewById(R.id.plus_button).isEnabled());
        quantity.setText("31");
        assertEquals(View.VISIBLE, a.findViewById(R.id.quantity_limit).getVisibility());
        assertFalse(a.findViewById(R.id.add_to_cart_button).isEnabled());
        // Minus from 31 gives 30, which enables both buttons again and hides the notice.
        click(a, R.id.minus_button);
        assertEquals("30", quantity.getText().toString());
        assertTrue(a.findViewById(R.id.add_to_cart_button).isEnabled() && a.findViewById(R.id.buy_now_button).isEnabled());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.quantity_limit).getVisibility());
        // A quantity of 0 disables buy now and minus.
        quantity.setText("0");
        assertFalse(a.findViewById(R.id.buy_now_button).isEnabled());
        assertFalse(a.findViewById(R.id.minus_button).isEnabled());
    }

    static Dialog cityPicker() {
        // The dialog can be showing before its wheels exist, so the wait also requires wheel_city;
        // it answers the latest dialog each time it is called.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.wheel_city) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void freightIsQuotedForTheChosenCity() {
        ProductDetailActivity a = open("B2002");
        click(a, R.id.address);
        // In this test's city data, province index 2 and city index 1 give 广东-深圳市, which is quoted
        // 10.00 for B2002.
        Dialog picker = cityPicker();
        ((WheelView) picker.findViewById(R.id.wheel_province)).setCurrentItem(2);
        ((WheelView) picker.findViewById(R.id.wheel_city)).setCurrentItem(1);
        picker.findViewById(R.id.confirm_btn).performClick();
        assertEquals("广东-深圳市", text(a, R.id.address_text));
        // The freight is quoted after the city is chosen, so the test waits for the text.
        waitUntil(() -> text(a, R.id.freight_text).length() > 0);
        assertEquals("运费 10.00 元", text(a, R.id.freight_text));

        ProductDetailActivity dear = open("A1001");
        click(dear, R.id.address);
        // Confirming without turning a wheel keeps the default, 北京-北京市.
        cityPicker().findViewById(R.id.confirm_btn).performClick();
        assertEquals("北京-北京市", text(dear, R.id.address_text));
        // a new province alone: its city is the one the city wheel shows
        click(dear, R.id.address);
        ((WheelView) cityPicker().findViewById(R.id.wheel_province)).setCurrentItem(1);
        // cityPicker is called again but answers the same dialog, so this confirms the province
        // just set.
        cityPicker().findViewById(R.id.confirm_btn).performClick();
        assertEquals("上海-上海市", text(dear, R.id.address_text));
        // For A1001 to Shanghai the quote is 0.00; the wait compares the whole text.
        waitUntil(() -> "运费 0.00 元".equals(text(dear, R.id.freight_text)));
    }

    @Test
    public void addToCartLoggedInCountsOnTheBadge() {
        login("13800000000", "123456");
        ProductDetailActivity a = open("C3001");
        // Read the badge before adding, so that one more item can be expected on it.
        int before = badge(a);
        click(a, R.id.add_to_cart_button);
        waitUntil(() -> "已成功添加到购物车".equals(lastToast()));
        waitUntil(() -> String.valueOf(before + 1).contentEquals(a.getBadgeView().getText()));
        // A successful add sets the settings flag that asks for the cart to be refreshed.
        assertTrue(MyApplication.getInstance().settings.needsCartRefresh());

        ProductDetailActivity limited = open("B2001");
        ((EditText) limited.findViewById(R.id.quantity)).setText("3");
        click(limited, R.id.add_to_cart_button);
        // B2001 allows 2 per order, so adding 3 gets the limit toast.
        waitUntil(() -> "该商品每单限购2件".equals(lastToast()));
    }

    @Test
    public void addToCartLoggedOutIsKeptForLater() {
        ProductDetailActivity a = open("C3001");
        assertEquals(0, badge(a));
        ((EditText) a.findViewById(R.id.quantity)).setText("5");
        ((EditText) a.findViewById(R.id.quantity)).setText("1");
        // The quantity was set to 5 and then to 1, so the kept entry's count shows that the
        // field's latest value is the one used.
        click(a, R.id.add_to_cart_button);
        waitUntil(() -> "请先登录".equals(lastToast()));
        // Logged out, the add is stored as a pending cart entry, a raw map of strings: pid "1006"
        // for sku C3001 and the count "1".
        HashMap kept = (HashMap) MyApplication.getInstance().settings.getPendingCarts().get(0);
        assertEquals("1006", kept.get("pid"));
        assertEquals("1", kept.get("pcount"));
        assertFalse(MyApplication.getInstance().settings.isLoggedIn());
    }

    @Test
    public void buyNowNeedsLoginThenOpensOrderConfirmation() {
        ProductDetailActivity a = open("C3002");
        click(a, R.id.buy_now_button);
        // Logged out, buy now starts the login screen.
        assertEquals(LoginActivity_.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        login("13800000000", "123456");
        ProductDetailActivity b = open("C3002");
        ((EditText) b.findViewById(R.id.quantity)).setText("6");
        click(b, R.id.buy_now_button);
        // C3002 has 5 left, so a quantity of 6 gets the stock toast.
        waitUntil(() -> "库存不足，仅剩5件".equals(lastToast()));
        ((EditText) b.findViewById(R.id.quantity)).setText("2");
        click(b, R.id.buy_now_button);
        // A one-element array lets the lambda keep the intent it took; getNextStartedActivity
        // consumes it, and a local variable could not be assigned inside the lambda.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(b).getNextStartedActivity()) != null);
        assertEquals(SubmitOrderActivity_.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void favouriteNeedsLoginAndToggles() {
        ProductDetailActivity a = open("H5001");
        click(a, R.id.collect_button);
        // Logged out, collecting only toasts and sends nothing.
        assertEquals("请先登录您的账号", lastToast());

        // Setting only the logged-in flag, without a real login, makes the request fail with the
        // retry toast.
        MyApplication.getInstance().settings.setLoggedIn(true);
        click(a, R.id.collect_button);
        waitUntil(() -> "收藏失败...请稍后重试".equals(lastToast()));

        login("13800000000", "123456");
        ProductDetailActivity b = open("H5001");
        click(b, R.id.collect_button);
        waitUntil(() -> "成功收藏该商品".equals(lastToast()));
        // A freshly opened page knows the product is already a favourite, so the same button now
        // removes it.
        ProductDetailActivity again = open("H5001");
        click(again, R.id.collect_button);
        waitUntil(() -> "已取消收藏该商品".equals(lastToast()));
    }

    @Test
    public void showAllReviewsOpensTheReviewsOfThisSku() {
        ProductDetailActivity a = open("C3001");
        // C3001 has no reviews, so the review block is GONE, yet "view all" still opens the review
        // list with this sku as an extra.
        assertEquals(View.GONE, a.findViewById(R.id.comment_layout).getVisibility());
        click(a, R.id.view_all_related);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ProductAssessDetailActivity_.class.getName(), next.getComponent().getClassName());
        assertEquals("C3001", next.getStringExtra("sku"));
    }
}
