/*
 * Drives the app from its welcome screen and checks where the start leads. On the first run it
 * leads to a four-page guide whose button becomes clickable only on the last page and opens the
 * main screen, and after that it leads straight to the main screen. The second test registers a
 * fresh phone number through the app's session and saves it in AppSettings, first with a wrong
 * password and then the right one. It checks that only the right one logs in and that the cart
 * badge then counts the added items. The settings and the session are the application's
 * singletons, so each launch reads what the earlier steps wrote.
 */
package com.belrenex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.belrenex.R;
import com.belrenex.ShopTestBase;
import com.belrenex.common.ApiUrls;
import com.belrenex.common.AppSettings;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.controller.MainActivity;
import com.belrenex.module.main.controller.MainActivity_;
import com.belrenex.module.user.controller.GuideActivity_;
import com.belrenex.module.user.controller.WelcomeActivity_;
import com.belrenex.network.ResultCallback;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;

/** The app's start: welcome, the first-run guide, and the login with the saved account. */
public class StartTest extends ShopTestBase {

    /**
     * The same AppSettings instance the app reads at launch, so writing it here decides where the
     * next launch goes.
     */
    private final AppSettings settings = MyApplication.getInstance().settings;

    private static Activity launch() {
        // setup() takes the welcome screen through create, start and resume, and next gives back
        // the screen it moved on to.
        return next(Robolectric.buildActivity(WelcomeActivity_.class).setup().get());
    }

    @Test
    public void firstRunShowsTheGuideWhoseLastPageEntersTheMainScreenOnce() {
        Activity guide = launch();
        assertTrue(guide instanceof GuideActivity_);
        ViewPager pager = (ViewPager) guide.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        // Index 2 is the third of the four pages, where the button must not yet react.
        pager.setCurrentItem(2);
        assertFalse(guide.findViewById(R.id.btn).isClickable());
        pager.setCurrentItem(3);
        assertTrue(guide.findViewById(R.id.btn).isClickable());
        guide.findViewById(R.id.btn).performClick();
        assertTrue(next(guide) instanceof MainActivity_);

        // Leaving the guide clears the first-launch flag, so the relaunch skips the guide, and
        // with no saved account nothing logs in.
        assertFalse(settings.isFirstLaunch());
        assertTrue(launch() instanceof MainActivity_);
        assertFalse(settings.isLoggedIn());
    }

    @Test
    public void laterRunLogsInWithTheSavedAccountAndCountsItsCart() {
        // An 11-digit number that differs from run to run. For example, nanoTime % 100000000 =
        // 4521 gives "13700004521".
        String phone = "137" + String.format("%08d", System.nanoTime() % 100000000);
        call("user/sendPhoneMsg", "telephone", phone);
        call("user/register", "telephone", phone, "password", "123456", "verifycode", server.lastCode(phone));
        settings.setShowGuide(false);
        settings.setUsername(phone);
        // A wrong password still reaches the main screen, but it leaves the user logged out.
        settings.setPassword("wrong");
        assertTrue(launch() instanceof MainActivity_);
        assertFalse(settings.isLoggedIn());

        settings.setPassword("123456");
        assertTrue(launch() instanceof MainActivity_);
        assertTrue(settings.isLoggedIn());
        assertFalse(settings.getCustomerId().isEmpty());
        // Adds two units of product 1003 through the now logged-in session, so the badge should
        // read "2".
        call("cart/addToCart", "pid", "1003", "pcount", "2");
        MainActivity main = (MainActivity) start(intent(MainActivity_.class));
        waitUntil(() -> "2".equals(main.getCartBadge().getText().toString()));
    }

    /** A call to the shop through the app's own session, for setting up the account. */
    private static void call(String path, String... params) {
        HashMap<String, String> map = new HashMap<>();
        // Parameters are alternating key and value. With an odd count, params[i + 1] throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < params.length; i += 2) map.put(params[i], params[i + 1]);
        // A one-element array lets the anonymous callback set a flag that the lambda below can
        // read.
        boolean[] done = new boolean[1];
        MyApplication.getInstance().getSession().request("StartTest", ApiUrls.BASE + "/api/" + path, map, new ResultCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                done[0] = true;
            }
        });
        // Only onSuccess sets the flag, so the wait ends only on a successful answer.
        waitUntil(() -> done[0]);
    }
}
