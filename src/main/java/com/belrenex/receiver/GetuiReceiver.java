/*
 * Turns push broadcasts into system notifications. onReceive reads an int action from the extras.
 * For 10001 it checks the user's notification switch and the hour window from isInNotifyTime, then
 * parses the JSON payload, builds a PendingIntent and posts the notification. For 10002 it only
 * logs the client id. A tabBar payload stores the chosen tab in settings and opens the main
 * screen, while any other type goes through parseIntent, whose target screen is stacked above the
 * main screen. The context field is set at the start of onReceive and read by parseIntent, so
 * parseIntent must only run after that.
 */
package com.belrenex.receiver;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.belrenex.common.MyApplication;
import com.belrenex.module.main.controller.MainActivity_;
import com.belrenex.module.order.controller.OrderDetailActivity_;
import com.belrenex.module.product.controller.ProductDetailActivity_;
import com.belrenex.module.product.controller.ProductListActivity_;
import com.belrenex.module.product.controller.SearchProductListActivity_;
import com.belrenex.module.product.controller.WebViewActivity_;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class GetuiReceiver extends BroadcastReceiver {
	private NotificationManager notificationManager;
	private Notification notification;
	private String title = "示例商店";
	private String message;
	private PendingIntent pendingIntent;
	private Intent targetIntent;
	private Intent mainIntent;
	private Intent[] intentArray;
	private Context context;

	/**
	 * Maps the payload's type field to an Intent for the screen it names. It returns null when the
	 * type matches no branch, or for an order payload while logged out. A missing key throws
	 * JSONException.
	 */
	private Intent parseIntent(String payload) throws JSONException {
		Intent targetIntent = null;
		JSONObject jsonObject = new JSONObject(payload);
		String type = jsonObject.getString("type");
		if (type.equals("href")) {
			String href = jsonObject.getString("href");
			// Any href containing query goes to search; this check comes before the product link
			// patterns.
			if (href.contains("query")) {
				targetIntent = new Intent(context, SearchProductListActivity_.class);
				// Takes the text after query= up to the next ampersand or the end; for
				// a=1&query=shoes&p=2 the keyword is shoes.
				String query = href.substring(href.indexOf("query=") + 6, href.indexOf("&", href.indexOf("query=")) >= 0 ? href.indexOf("&", href.indexOf("query=")) : href.length());
				targetIntent.putExtra("keyword", query);
			} else if (href.contains("http://m.shop.example/product-detail-")) {
				// Takes the text after the last hyphen up to .html, so a link ending
				// product-detail-123.html gives sku 123.
				String sku = href.substring(href.lastIndexOf("-") + 1, href.contains(".html") ? href.indexOf(".html") : href
						.length());
				targetIntent = new Intent(context, ProductDetailActivity_.class);
				targetIntent.putExtra("sku", sku);
			} else if (href.contains("http://m.shop.example/item/")) {
				// Everything after the last slash is the sku, so a link ending item/456 gives 456.
				String sku = href.substring(href.lastIndexOf("/") + 1);
				targetIntent = new Intent(context, ProductDetailActivity_.class);
				targetIntent.putExtra("sku", sku);
			} else {
				// Any other link is handed unchanged to WebViewActivity_ as url.
				targetIntent = new Intent(context, WebViewActivity_.class);
				targetIntent.putExtra("url", href);
			}
		} else if (type.equals("item")) {
			String sku = jsonObject.getString("sku");
			targetIntent = new Intent(context, ProductDetailActivity_.class);
			targetIntent.putExtra("sku", sku);
		} else if (type.equals("categoryId")) {
			String categoryId = jsonObject.getString("categoryId");
			targetIntent = new Intent(context, ProductListActivity_.class);
			targetIntent.putExtra("category_id", categoryId);
		} else if (type.equals("order")) {
			// An order intent is built only for a logged-in user; otherwise the result stays null
			// and the notification opens just the main screen.
			if (MyApplication.getInstance().settings.isLoggedIn()) {
				String orderNumber = jsonObject.getString("order_number");
				targetIntent = new Intent(context, OrderDetailActivity_.class);
				targetIntent.putExtra("order_number", orderNumber);
			}
		}
		return targetIntent;
	}

	/**
	 * Compares the current hour with the first two characters of the stored start and end times,
	 * read as whole hours. Both settings must therefore begin with a two-digit hour. Minutes are
	 * ignored, and the end hour is exclusive.
	 */
	private boolean isInNotifyTime() {
		boolean result = false;
		Date date = new Date();
		int h = date.getHours();
		String startTimeStr = MyApplication.getInstance().settings.getNotifyStartTime().substring(0, 2);
		int startTime = Integer.parseInt(startTimeStr);
		String endTimeStr = MyApplication.getInstance().settings.getNotifyEndTime().substring(0, 2);
		int endTime = Integer.parseInt(endTimeStr);

		// the allowed period may wrap past midnight
		if (endTime < startTime) {
			// With start 22 and end 6, hours 22–23 and 0–5 pass.
			if (h >= startTime || h < endTime)
				result = true;
		} else {
			// With start 8 and end 22, hours 8 through 21 pass; equal start and end let no hour
			// pass.
			if (h >= startTime && h < endTime)
				result = true;
		}
		return result;
	}

	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void onReceive(Context context, Intent intent) {
		// Stored for parseIntent, which builds its intents from this context.
		this.context = context;
		// Any failure, such as missing extras, is caught below and only printed, so the broadcast
		// is dropped without a notification.
		try {
			Bundle bundle = intent.getExtras();

			switch (bundle.getInt("action")) {
			case 10001:
				// Nothing is shown when notifications are switched off or the hour is outside the
				// window; the reason is only logged.
				if (!MyApplication.getInstance().settings.isNotificationEnabled() || !isInNotifyTime()) {
					Log.i("通知来了,不能通知", "是否允许通知" + MyApplication.getInstance().settings.isNotificationEnabled() + "   "
							+ "允许时间段" + MyApplication.getInstance().settings.getNotifyStartTime() + "-"
							+ MyApplication.getInstance().settings.getNotifyEndTime());
				} else {
					notificationManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
					notification = new Notification();
					// FLAG_AUTO_CANCEL clears the notification once the user taps it.
					notification.flags = Notification.FLAG_AUTO_CANCEL;
					notification.icon = com.gexin.rp.sdk.R.drawable.settingtools_clear_icon;
					notification.tickerText = "示例商店有新的通知";
					notification.defaults = Notification.DEFAULT_VIBRATE;
					byte[] payload = bundle.getByteArray("payload");

					// Without a payload nothing is posted, even though the notification object was
					// prepared.
					if (payload != null) {
						// Decoded with the platform default charset.
						String data = new String(payload);
						JSONObject jsonObject;
						try {
							jsonObject = new JSONObject(data);
							message = jsonObject.getString("message");
							String type = jsonObject.getString("type");
							if (type.equals("tabBar")) {
								String tabCode = jsonObject.getString("tab_code");
								// The tab index is the last character of tab_code minus one, so a
								// code ending in 3 stores 2. A non-digit last character throws
								// NumberFormatException, which the outer catch handles, so nothing
								// is posted.
								MyApplication.getInstance().settings.setCurrentTab(
										Integer.parseInt(tabCode.substring(tabCode.length() - 1, tabCode.length())) - 1);
								mainIntent = new Intent(context, MainActivity_.class);
								pendingIntent = PendingIntent.getActivity(context, 0, mainIntent,
										PendingIntent.FLAG_UPDATE_CURRENT);
							} else {
								// The same payload string is parsed again inside parseIntent.
								targetIntent = parseIntent(data);
								// The main screen comes first and the target, if any, second, so
								// going back from the target lands on the main screen.
								intentArray = new Intent[targetIntent != null ? 2 : 1];
								intentArray[0] = new Intent(context, MainActivity_.class);
								if (targetIntent != null)
									intentArray[1] = targetIntent;
								// Request code 0 with FLAG_UPDATE_CURRENT reuses one pending
								// intent and replaces its extras on each push.
								pendingIntent = PendingIntent.getActivities(context, 0, intentArray,
										PendingIntent.FLAG_UPDATE_CURRENT);
							}
							notification.setLatestEventInfo(context, title, message, pendingIntent);
							// Id 0 is used every time, so a new push replaces a notification that
							// is still showing.
							notificationManager.notify(0, notification);
						} catch (JSONException e) {
							// A malformed payload or a missing message or type key skips the
							// notification.
							e.printStackTrace();
						}
					}
				}
				break;
			case 10002:
				// Action 10002 carries the client id, which is only logged here.
				Log.i("clientId", bundle.getString("clientid"));
				break;
			default:
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
