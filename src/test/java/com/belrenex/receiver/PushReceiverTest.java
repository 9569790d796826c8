/*
 * Robolectric tests of GetuiReceiver and the connectivity broadcast. push sends a payload as an
 * explicit broadcast with action 10001, runs the main looper so it is delivered, and reads
 * notification 0. The tests then check the notification's texts, the intents its PendingIntent
 * holds, and that nothing is posted outside the allowed hours or when notifications are switched
 * off. allowHours writes the allowed window into AppSettings as "HH:00" strings, always relative
 * to the current hour so that the result does not depend on when the test runs. The last test
 * reads the network type that the connectivity broadcast records, through reflection.
 */
package com.belrenex.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.belrenex.ShopTestBase;
import com.belrenex.common.AppSettings;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.controller.MainActivity_;
import com.belrenex.module.order.controller.OrderDetailActivity_;
import com.belrenex.module.product.controller.ProductDetailActivity_;
import com.belrenex.module.product.controller.ProductListActivity_;
import com.belrenex.module.product.controller.SearchProductListActivity_;
import com.belrenex.module.product.controller.WebViewActivity_;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Date;

/** Push messages as the push SDK hands them to GetuiReceiver, and the connectivity broadcast. */
public class PushReceiverTest extends ShopTestBase {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The application's own settings object, so values written here are the ones the receiver
     * reads.
     */
    private final AppSettings settings = MyApplication.getInstance().settings;

    /** Delivers a push message (action 10001) the way the push SDK does: an explicit broadcast. */
    private Notification push(String payload) {
        Intent intent = new Intent(app, GetuiReceiver.class);
        intent.putExtra("action", 10001);
        // The payload goes in as bytes, in the platform's default charset.
        intent.putExtra("payload", payload.getBytes());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Cleared first so that notification 0 can only come from this push; when nothing is
        // posted, the result is null.
        manager.cancelAll();
        app.sendBroadcast(intent);
        // The broadcast is only queued; idling the main looper delivers it before the notification
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(manager).getNotification(0);
    }

    private void allowHours(int from, int to) {
        // For example from 9 and to 11 give "09:00" and "11:00".
        settings.setDate(String.format("%02d:00", from));
        settings.setEndDate(String.format("%02d:00", to));
    }

    @Test
    public void pushShowsNotificationThatOpensItsTarget() throws Exception {
        int hour = new Date().getHours();
        // A window from now to two hours later; for example at 22 it is 22:00 to 00:00, because
        // (22 + 2) % 24 is 0.
        allowHours(hour, (hour + 2) % 24);
        Notification notification = push("{\"message\":\"新品到货\",\"type\":\"item\",\"sku\":\"1001\"}");
        assertEquals("示例商店有新的通知", notification.tickerText);
        assertEquals("新品到货", shadowOf(notification).getContentText());
        // Sending the content intent starts two activities: the detail screen with the payload's
        // sku, read first here, and the main screen.
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent target = shadowOf(app).getNextStartedActivity();
        assertEquals(ProductDetailActivity_.class.getName(), target.getComponent().getClassName());
        assertEquals("1001", target.getStringExtra("sku"));
        assertEquals(MainActivity_.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachPayloadTypeOpensItsScreenWithItsExtra() {
        int hour = new Date().getHours();
        // For example at 10 the window is 10:00 to 09:00, covering all but one hour.
        allowHours(hour, (hour + 23) % 24); // wraps past midnight
        // Logged in for every case, the order case included.
        settings.setLoggedIn(true);
        Object[][] cases = {
                { "\"type\":\"href\",\"href\":\"http://m.shop.example/list?query=lamp&page=2\"", SearchProductListActivity_.class, "keyword", "lamp" },
                { "\"type\":\"href\",\"href\":\"http://m.shop.example/product-detail-2002.html\"", ProductDetailActivity_.class, "sku", "2002" },
                { "\"type\":\"href\",\"href\":\"http://m.shop.example/item/3003\"", ProductDetailActivity_.class, "sku", "3003" },
                { "\"type\":\"href\",\"href\":\"http://m.shop.example/about.html\"", WebViewActivity_.class, "url", "http://m.shop.example/about.html" },
                { "\"type\":\"categoryId\",\"categoryId\":\"12\"", ProductListActivity_.class, "category_id", "12" },
                { "\"type\":\"order\",\"order_number\":\"SO5\"", OrderDetailActivity_.class, "order_number", "SO5" } };
        for (Object[] c : cases) {
            // Each case is completed into a JSON payload with a message field. The saved intents
            // are the stack the PendingIntent starts: the main screen first, then the target with
            // its extra.
            Intent[] saved = shadowOf(push("{\"message\":\"m\"," + c[0] + "}").contentIntent).getSavedIntents();
            assertEquals(MainActivity_.class.getName(), saved[0].getComponent().getClassName());
            assertEquals(((Class<?>) c[1]).getName(), saved[1].getComponent().getClassName());
            assertEquals(c[3], saved[1].getStringExtra((String) c[2]));
        }
        // A tabBar payload starts only the main screen and sets the current tab: code "tab4"
        // selects tab 3.
        Intent[] tab = shadowOf(push("{\"message\":\"m\",\"type\":\"tabBar\",\"tab_code\":\"tab4\"}").contentIntent).getSavedIntents();
        assertEquals(1, tab.length);
        assertEquals(MainActivity_.class.getName(), tab[0].getComponent().getClassName());
        assertEquals(3, settings.getCurrentTab());
    }

    @Test
    public void noNotificationOutsideAllowedHoursOrWhenSwitchedOff() {
        int hour = new Date().getHours();
        // A window that has already ended: for example at 10 it runs from 12:00 to 10:00.
        allowHours((hour + 2) % 24, hour);
        assertNull(push("{\"message\":\"m\",\"type\":\"item\",\"sku\":\"1\"}"));
        allowHours(hour, (hour + 2) % 24);
        // Turns notifications off in the "settings" preferences; commit writes synchronously, so
        // the receiver sees the change.
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("notification", false).commit();
        assertNull(push("{\"message\":\"m\",\"type\":\"item\",\"sku\":\"1\"}"));
    }

    @Test
    public void connectivityChangeRecordsTheNetworkType() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // networkType is not public, so it is read through reflection.
        java.lang.reflect.Field type = AppSettings.class.getDeclaredField("networkType");
        type.setAccessible(true);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // Connected over wifi, the field is 1.
        assertEquals(1, type.getInt(settings));
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        // With wifi disconnected and mobile connected, the next broadcast records 2.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, type.getInt(settings));
    }
}
