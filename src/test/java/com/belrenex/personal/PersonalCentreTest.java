/*
 * Robolectric tests of the personal centre tab: they start the main activity, switch to the tab
 * and check its greeting, its level and which screen each entry starts, first logged out and then
 * after logging in. personalTab is the shared entry point. opened clicks one button and answers
 * the class name of the intent the click queued. Login state comes from the base class's login, so
 * a test that needs it must call login before personalTab.
 */
package com.belrenex.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.ShopTestBase;
import com.belrenex.module.main.controller.MainActivity_;
import com.belrenex.module.order.controller.CouponListActivity_;
import com.belrenex.module.order.controller.FinishedOrderActivity_;
import com.belrenex.module.order.controller.PaymentOrderActivity_;
import com.belrenex.module.order.controller.PendingOrderActivity_;
import com.belrenex.module.order.controller.RedPacketListActivity_;
import com.belrenex.module.order.controller.SalesReturnListActivity_;
import com.belrenex.module.product.controller.FavoriteListActivity_;
import com.belrenex.module.user.controller.FeiCoinActivity_;
import com.belrenex.module.user.controller.LoginActivity_;

import org.junit.Test;

/** The personal centre tab, logged out and logged in, and the screens its entries open. */
public class PersonalCentreTest extends ShopTestBase {

    /**
     * Opens the main activity and selects the tab bound to radio_button5; every test reaches the
     * personal centre this way.
     */
    static Activity personalTab() {
        Activity main = start(intent(MainActivity_.class));
        main.findViewById(R.id.radio_button5).performClick();
        // The condition is always false, so this call only waits the length given by 10 and checks
        // nothing; it gives the tab time to fill in.
        poll(() -> false, 10);
        return main;
    }

    static String opened(Activity main, int button) {
        main.findViewById(button).performClick();
        // getNextStartedActivity takes the queued intent off the shadow, so each call sees only
        // what this click started; if the click started nothing, the null result throws here.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void loggedOutAsksToLogIn() {
        Activity main = personalTab();
        assertTrue(texts(main.findViewById(R.id.content_layout)).contains("Hi~"));
        // While logged out, the layout with this id is INVISIBLE; the logged-in test below waits
        // for it to become VISIBLE.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.logged_out_layout).getVisibility());
        // Logged out, an order entry starts the login screen instead of its own screen and shows
        // the toast checked next.
        assertEquals(LoginActivity_.class.getName(), opened(main, R.id.pending_order_btn));
        assertEquals("请先登录", lastToast());
    }

    @Test
    public void loggedInShowsNameLevelAndOpensItsScreens() {
        // Log in before the tab is opened, so the tab is built from the logged-in state.
        login("13800000000", "123456");
        Activity main = personalTab();
        // The logged-in layout appears only after the tab has loaded, so the texts are read only
        // once it shows.
        waitUntil(() -> main.findViewById(R.id.logged_out_layout).getVisibility() == View.VISIBLE);
        assertTrue(texts(main.findViewById(R.id.content_layout)).contains("Hi~13800000000"));
        TextView level = main.findViewById(R.id.award_level_txt);
        assertTrue(level.getText().toString().endsWith("羽天使"));
        assertNotNull(level.getCompoundDrawables()[0]);
        assertTrue(((TextView) main.findViewById(R.id.level_txt)).getText().toString().matches("\\d+"));
        // Paired by index with screens below; for example view_all_order_btn is expected to open
        // SalesReturnListActivity_.
        int[] buttons = {R.id.pending_order_btn, R.id.payment_order_btn, R.id.finished_order_btn, R.id.view_all_order_btn,
                R.id.feicoin_btn, R.id.coupon_btn, R.id.red_packet_btn, R.id.favorite_btn};
        Class<?>[] screens = {PendingOrderActivity_.class, PaymentOrderActivity_.class, FinishedOrderActivity_.class,
                SalesReturnListActivity_.class, FeiCoinActivity_.class, CouponListActivity_.class, RedPacketListActivity_.class,
                FavoriteListActivity_.class};
        // Each click queues one intent and opened consumes it, so the buttons can be checked in
        // turn on the same activity.
        for (int i = 0; i < buttons.length; i++) assertEquals(screens[i].getName(), opened(main, buttons[i]));
    }
}
