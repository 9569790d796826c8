package com.belrenex;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.belrenex.common.AppSettings;
import com.belrenex.common.MyApplication;
import com.belrenex.module.user.controller.WelcomeActivity_;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The app's start under Robolectric, its host here (not a test; surefire runs it only when asked):
 * starts the launcher activity against the shop stand-in, follows each screen that one starts, and
 * prints each screen's class and the texts it shows. Run with the README's start command.
 * The first run goes through the guide, whose last page's button enters the main screen; a later run
 * with the demo account saved (as a login with "remember" ticked leaves it) logs in on the welcome screen.
 */
public class AppStart extends ShopTestBase {

    @Test
    public void start() {
        Activity guide = follow(Robolectric.buildActivity(WelcomeActivity_.class).setup().get());
        ((ViewPager) guide.findViewById(R.id.viewpager)).setCurrentItem(3);
        guide.findViewById(R.id.btn).performClick();
        follow(next(guide));

        AppSettings settings = MyApplication.getInstance().settings;
        settings.setUsername("13800000000");
        settings.setPassword("123456");
        System.out.println("-- later run, saved account " + settings.getUsername());
        follow(Robolectric.buildActivity(WelcomeActivity_.class).setup().get());
        System.out.println("-- logged in: " + settings.isLoggedIn());
    }

    /** Prints the screen and each one it starts in turn; answers the last. */
    private static Activity follow(Activity screen) {
        while (true) {
            poll(() -> false, 50);
            System.out.println("== " + screen.getClass().getName());
            System.out.println("   " + texts(screen.getWindow().getDecorView()));
            Activity started = next(screen);
            if (started == null) return screen;
            screen = started;
        }
    }
}
