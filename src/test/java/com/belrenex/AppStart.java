package com.belrenex;

import android.app.Activity;

import com.belrenex.module.user.controller.WelcomeActivity_;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The app's start under Robolectric, its host here (not a test; surefire runs it only when asked):
 * starts the launcher activity against the shop stand-in, follows each screen that one starts, and
 * prints each screen's class and the texts it shows. Run with the README's start command.
 */
public class AppStart extends ShopTestBase {

    @Test
    public void start() {
        Activity screen = Robolectric.buildActivity(WelcomeActivity_.class).setup().get();
        for (int i = 0; screen != null && i < 10; i++) {
            poll(() -> false, 50);
            System.out.println("== " + screen.getClass().getName());
            System.out.println("   " + texts(screen.getWindow().getDecorView()));
            screen = next(screen);
        }
    }
}
