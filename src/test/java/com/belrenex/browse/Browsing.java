package com.belrenex.browse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.belrenex.ShopTestBase;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** What the browsing tests share: a new account, where a screen went, a user's pull up at the end of a list. */
abstract class Browsing extends ShopTestBase {

    /** Each screen the given one has started since the last call, in order: its class and its one extra. */
    static List<String> opened(Activity from) {
        List<String> out = new ArrayList<>();
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            String name = i.getComponent().getShortClassName();
            String extra = "";
            if (i.getExtras() != null) {
                String key = i.getExtras().keySet().iterator().next();
                extra = " " + key + "=" + i.getExtras().get(key);
            }
            out.add(0, name.substring(name.lastIndexOf('.') + 1) + extra);
        }
        return out;
    }

    private static final AtomicInteger accounts = new AtomicInteger((int) (System.nanoTime() % 10000000));

    /** Registers a new account on the shop (its cart starts empty) and logs in as it through the app. */
    static void loginAsNewUser() {
        String phone = "135" + String.format("%08d", accounts.incrementAndGet());
        post("/api/user/sendPhoneMsg", "telephone=" + phone);
        post("/api/user/register", "telephone=" + phone + "&password=123456&verifycode=" + server.lastCode(phone));
        login(phone, "123456");
    }

    private static void post(String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setDoOutput(true);
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            c.getInputStream().readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Drags the pull-to-refresh view up by far more than its threshold and lets go. */
    static void pullUp(View pullView) {
        long t = SystemClock.uptimeMillis();
        pullView.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 1000, 0));
        pullView.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 500, 0));
        pullView.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 0, 0));
        pullView.onTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 0, 0));
    }
}
