/*
 * Exercises the cart tab against the shop server that Shop's helpers reach over HTTP. Each test
 * registers its own account, fills its cart with call, starts the app logged in and opens the tab
 * through cartTab. It then works the cart's views and checks both what they show and the server's
 * cart lines, read back with line. The app's requests finish later, so each server-side effect is
 * awaited with waitUntil before it is asserted.
 */
package com.belrenex.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.belrenex.R;
import com.belrenex.common.MyApplication;
import com.belrenex.module.order.controller.SubmitOrderActivity_;
import com.belrenex.module.product.controller.ProductDetailActivity_;
import com.belrenex.module.user.controller.LoginActivity_;
import com.belrenex.widget.CartItemView;
import com.belrenex.widget.GoodsSelectLayout;

import org.junit.Test;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The cart tab, editing it, items kept while logged out, and checking out. */
public class CartTest extends Shop {

    @Test
    public void cartTabShowsTheServerCartByShopWithItsTotal() {
        String phone = newUser();
        String sid = session(phone);
        call("/api/cart/addToCart", sid, "pid", "1003", "pcount", "2");
        call("/api/cart/addToCart", sid, "pid", "1009", "pcount", "1");
        // cartTab waits for the cart to load and lets the total's count-up animation run out, so
        // the total can be read exactly.
        Activity main = cartTab(startLoggedIn(phone));

        List<String> shown = texts(main.findViewById(R.id.cart_item_container));
        // Rows come out in view order: for each shop its header, then each line's name, two
        // prices, the quantity label and the count. The total is 129.00 × 2 + 149.00 × 1 = 407.00.
        assertEquals(List.of("星河优选发货", "记忆棉枕芯", "￥129.00", "￥199.00", "数量 ×", "2",
                "青禾家居发货", "不粘炒锅 32cm", "￥149.00", "￥239.00", "数量 ×", "1"), shown);
        assertEquals("407.00", text(main, R.id.total_price_txt));
        assertTrue(main.findViewById(R.id.checkout_btn).isEnabled());
        assertEquals(View.GONE, main.findViewById(R.id.cart_not_logged_in_view).getVisibility());
    }

    @Test
    public void loggedOutCartAsksForLoginAndAServerErrorIsToasted() {
        Activity main = startApp();
        tab(main, R.id.radio_button4);
        assertEquals(View.VISIBLE, main.findViewById(R.id.cart_not_logged_in_view).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.title_menu_btn).getVisibility());
        main.findViewById(R.id.goto_shopping_btn).performClick();
        assertEquals(LoginActivity_.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.checkout_btn).performClick();
        assertEquals("请先登录", lastToast());
        // getNextStartedActivity removes the intent it returns, so this check sees a second,
        // separate start of the login screen caused by the checkout tap.
        assertEquals(LoginActivity_.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Logs a new account in, then ends each of the app's sid sessions on the server while
        // iterating over a copy of the cookie list; the app still holds its cookies.
        String phone = newUser();
        login(phone, "123456");
        for (HttpCookie cookie : new ArrayList<>(MyApplication.getInstance().settings.getCookies())) {
            if (cookie.getName().equals("sid")) call("/api/user/logout", cookie.getValue());
        }
        // Leaving and reopening the cart tab reloads the cart with the ended session, and the app
        // answers with the maintenance toast.
        tab(main, R.id.radio_button1);
        tab(main, R.id.radio_button4);
        waitUntil(() -> main.getString(R.string.server_in_maintenance).equals(lastToast()));
    }

    @Test
    public void rowsTickChangeQuantityDeleteAndMoveToFavourites() {
        String phone = newUser();
        String sid = session(phone);
        call("/api/cart/addToCart", sid, "pid", "1003", "pcount", "2");
        call("/api/cart/addToCart", sid, "pid", "1009", "pcount", "1");
        call("/api/cart/addToCart", sid, "pid", "1012", "pcount", "1");
        call("/api/cart/addToCart", sid, "pid", "1005", "pcount", "1");
        Activity main = cartTab(startLoggedIn(phone));
        View cart = main.findViewById(R.id.cart_item_container);

        // Unticking the pan's row is sent to the server, whose line for 1009 then reads select
        // false.
        row(cart, CartItemView.class, "不粘炒锅 32cm").findViewById(R.id.checkbox).performClick();
        waitUntil(() -> line(sid, "1009").optString("select").equals("false"));
        advance(1500);
        assertEquals("371.50", text(main, R.id.total_price_txt));
        // The shop header's box ticks or unticks every line of that shop at once; here that is
        // 1003 and 1012, both under 星河优选发货.
        row(cart, GoodsSelectLayout.class, "星河优选发货").findViewById(R.id.check_box).performClick();
        waitUntil(() -> line(sid, "1003").optString("select").equals("false") && line(sid, "1012").optString("select").equals("false"));
        row(cart, GoodsSelectLayout.class, "星河优选发货").findViewById(R.id.check_box).performClick();
        waitUntil(() -> line(sid, "1003").optString("select").equals("true") && line(sid, "1012").optString("select").equals("true"));

        ((EditText) row(cart, CartItemView.class, "记忆棉枕芯").findViewById(R.id.edit)).setText("3");
        waitUntil(() -> line(sid, "1003").optInt("quantity") == 3);
        ((EditText) row(cart, CartItemView.class, "折叠收纳箱 3只装").findViewById(R.id.edit)).setText("500");
        waitUntil(() -> String.valueOf(lastToast()).startsWith("库存不足"));
        assertEquals(View.VISIBLE, row(cart, CartItemView.class, "折叠收纳箱 3只装").findViewById(R.id.tv_not_enough).getVisibility());

        // Moving to favourites keeps the line in the cart: its row is still found further down,
        // and 1003 appears in the favourite list.
        clickText(row(cart, CartItemView.class, "记忆棉枕芯"), "移入收藏");
        waitUntil(() -> "成功收藏该商品".equals(lastToast()));
        clickText(row(cart, CartItemView.class, "不粘炒锅 32cm"), "删除");
        waitUntil(() -> row(cart, CartItemView.class, "不粘炒锅 32cm") == null);
        // line answers an empty object for a product no longer in the cart, so length 0 means the
        // line is gone.
        assertEquals(0, line(sid, "1009").length());
        assertTrue(call("/api/favorite/list", sid).contains("\"1003\""));

        row(cart, CartItemView.class, "记忆棉枕芯").findViewById(R.id.image).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailActivity_.class.getName(), detail.getComponent().getClassName());
        assertEquals("A1003", detail.getStringExtra("sku"));

        // The title button switches the cart into edit mode, which relabels the checkout button
        // 批量删除. With the remaining lines ticked, it empties the cart and switches the title back
        // to 编辑.
        main.findViewById(R.id.title_menu_btn).performClick();
        assertEquals("批量删除", text(main, R.id.checkout_btn));
        main.findViewById(R.id.checkout_btn).performClick();
        waitUntil(() -> main.findViewById(R.id.error_empty_view).getVisibility() == View.VISIBLE);
        assertEquals("{}", line(sid, "1003").toString());
        assertEquals("编辑", text(main, R.id.title_menu_btn));
    }

    @Test
    public void itemsAddedWhileLoggedOutAreUploadedAfterLogin() {
        String phone = newUser();
        Activity main = startApp();
        HashMap<String, String> kept = new HashMap<>(), offSale = new HashMap<>();
        kept.put("pid", "1006");
        kept.put("pcount", "2");
        offSale.put("pid", "1017");
        offSale.put("pcount", "1");
        // Entries put straight into the saved local cart stand for items added while logged out.
        // The list object is kept so that its emptying can be checked after login.
        List pending = MyApplication.getInstance().settings.getLocalCart();
        pending.add(offSale);
        pending.add(kept);

        tab(main, R.id.radio_button4);
        main.findViewById(R.id.goto_shopping_btn).performClick();
        login(phone, "123456");
        tab(main, R.id.radio_button1);
        cartTab(main);

        // Both pending entries leave the local list, but only 1006 reaches the server cart, with
        // its quantity of 2. The offSale entry for 1017 does not.
        assertTrue(pending.isEmpty());
        assertEquals(2, line(session(phone), "1006").optInt("quantity"));
        assertEquals(0, line(session(phone), "1017").length());
        assertTrue(texts(main.findViewById(R.id.cart_item_container)).contains("LED护眼台灯 白色"));
    }

    @Test
    public void checkoutSendsTheTickedItemsAndOpensOrderConfirmation() {
        String phone = newUser();
        String sid = session(phone);
        call("/api/cart/addToCart", sid, "pid", "1003", "pcount", "1");
        call("/api/cart/addToCart", sid, "pid", "1009", "pcount", "1");
        call("/api/cart/select", sid, "pid", "1009");
        Activity main = cartTab(startLoggedIn(phone));

        main.findViewById(R.id.checkout_btn).performClick();
        // peekNextStartedActivity leaves the intent queued, so the next line can still take it.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(SubmitOrderActivity_.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("true", line(sid, "1009").optString("select"));
        assertEquals("false", line(sid, "1003").optString("select"));
    }
}
