package com.belrenex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.belrenex.module.user.controller.LoginActivity_;
import com.belrenex.stubserver.ShopServer;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Host side of the app for the tests: the shop backend's stand-in runs on a free loopback port and
 * the app's API base setting points at it before the app reads it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {

    protected static final ShopServer server = ShopServer.start(0);

    static {
        System.setProperty("belrenex.api.base", server.baseUrl());
    }

    /** Runs the main looper until the condition holds, letting the network threads answer. */
    public static void waitUntil(BooleanSupplier done) {
        if (!poll(done, 500)) throw new AssertionError("timed out waiting");
    }

    /** Runs the main looper for up to steps * 20 ms of real time, until the condition holds. */
    public static boolean poll(BooleanSupplier done, int steps) {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return false;
    }

    /** Lets the app's delayed posts (timers, splash waits) run. */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The screen the given one starts within the app's waits (up to 10 s), created and shown, or null. */
    public static Activity next(Activity from) {
        Intent[] started = new Intent[1];
        poll(() -> {
            advance(500);
            started[0] = shadowOf(from).getNextStartedActivity();
            return started[0] != null;
        }, 500);
        return started[0] == null ? null : start(started[0]);
    }

    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(c, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Logs in through the app's own login screen, as the personal centre starts it; returns once it has closed. */
    public static void login(String account, String password) {
        login(account, password, false);
    }

    /** The same, with the remember-password box ticked when remember is true. */
    public static void login(String account, String password, boolean remember) {
        Activity screen = start(intent(LoginActivity_.class));
        ((EditText) screen.findViewById(R.id.user_name)).setText(account);
        ((EditText) screen.findViewById(R.id.user_pwd)).setText(password);
        if (remember) screen.findViewById(R.id.save_pwd).performClick();
        screen.findViewById(R.id.login_btn).performClick();
        waitUntil(screen::isFinishing);
    }

    /** The text of the latest toast, also of the app's SuperToast ones, which show it in their own view. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() instanceof TextView) return ((TextView) toast.getView()).getText().toString();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Every text shown in the view tree, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
