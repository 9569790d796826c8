package com.belrenex.cart;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.ShopTestBase;
import com.belrenex.common.MyApplication;
import com.belrenex.module.user.controller.WelcomeActivity_;
import com.nineoldandroids.animation.ValueAnimator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

/** Setup for the cart and checkout tests: each test gets an account of its own on the shop stand-in. */
abstract class Shop extends ShopTestBase {

    private static final HttpClient http = HttpClient.newHttpClient();
    private static final AtomicInteger next = new AtomicInteger((int) (System.nanoTime() % 1000000));

    /** The cart's total counts up with an animation library whose list of running animations outlives a test. */
    @Before
    public void dropAnimationsOfEarlierTests() {
        ValueAnimator.clearAllAnimations();
    }

    /** Posts form parameters to the stand-in (with the session cookie sid, when given); answers the body. */
    static String call(String path, String sid, String... kv) {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            if (body.length() > 0) body.append('&');
            body.append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        }
        try {
            return post(path, sid, body.toString());
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String post(String path, String sid, String body) throws IOException, InterruptedException {
        // its own client: the app's cookie store (the JVM's default cookie handler) stays out of it
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(body));
        if (sid != null) request.header("Cookie", "sid=" + sid);
        HttpResponse<String> answer = http.send(request.build(), HttpResponse.BodyHandlers.ofString());
        String cookie = answer.headers().firstValue("Set-Cookie").orElse("");
        return cookie.startsWith("sid=") ? cookie.substring(4, cookie.indexOf(';')) : answer.body();
    }

    /** Registers a new account (password 123456) and answers its phone number. */
    static String newUser() {
        String phone = "1458" + String.format("%07d", next.incrementAndGet() % 10000000);
        call("/api/user/sendPhoneMsg", null, "telephone", phone);
        call("/api/user/register", null, "telephone", phone, "password", "123456", "verifycode", server.lastCode(phone));
        return phone;
    }

    /** A session id of the account, for setting up its cart. */
    static String session(String phone) {
        return call("/api/user/login", null, "username", phone, "password", "123456");
    }

    /** Starts the app the way a returning user does: the saved account logs in on the welcome screen. */
    static Activity startLoggedIn(String phone) {
        MyApplication.getInstance().settings.setUsername(phone);
        MyApplication.getInstance().settings.setPassword("123456");
        return startApp();
    }

    /** Starts the app from its launcher screen (past the first-run guide) and answers the main screen. */
    static Activity startApp() {
        MyApplication.getInstance().settings.setShowGuide(false);
        return next(Robolectric.buildActivity(WelcomeActivity_.class).setup().get());
    }

    /** Opens the main screen's cart tab and waits until the cart is drawn (or shown empty) and its total has risen. */
    static Activity cartTab(Activity main) {
        tab(main, R.id.radio_button4);
        waitUntil(() -> !MyApplication.getInstance().settings.needsCartRefresh()
                || main.findViewById(R.id.error_empty_view).getVisibility() == View.VISIBLE);
        advance(1500);
        return main;
    }

    /** The cart row (or other item view) under root that shows the given text. */
    static View row(View root, Class<? extends View> type, String shown) {
        if (type.isInstance(root) && texts(root).contains(shown)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), type, shown);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The account's cart line of a product on the server ({} when it is not in the cart). */
    static JSONObject line(String sid, String pid) {
        JSONArray groups = json(call("/api/cart/list", sid)).optJSONObject("data").optJSONArray("products");
        for (int i = 0; i < groups.length(); i++) {
            JSONArray lines = groups.optJSONObject(i).optJSONArray("product");
            for (int j = 0; j < lines.length(); j++) {
                if (lines.optJSONObject(j).optString("product_id").equals(pid)) return lines.optJSONObject(j);
            }
        }
        return new JSONObject();
    }

    /** The "result" of a stand-in answer. */
    static JSONObject json(String answer) {
        try {
            return new JSONObject(answer).getJSONObject("result");
        } catch (JSONException e) {
            throw new IllegalStateException(answer, e);
        }
    }

    /** Taps the view under root that shows the text. */
    static void clickText(View root, String shown) {
        if (root instanceof TextView && shown.equals(((TextView) root).getText().toString())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) clickText(((ViewGroup) root).getChildAt(i), shown);
        }
    }

    /** Taps one of the main screen's tab buttons and lets the tab appear. */
    static void tab(Activity main, int button) {
        main.findViewById(button).performClick();
        advance(100);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
