/*
 * Records the current connection type in settings whenever connectivity changes. It asks
 * ConnectivityManager for the mobile and wifi network states and stores 2 for mobile or 1 for
 * wifi.
 */
package com.belrenex.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.belrenex.common.MyApplication;

/**
 * 网络状态变化广播接受者
 * 
 */
public class NetworkStateChangeReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			ConnectivityManager connManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);

			// 移动网络情况

			NetworkInfo mobNetInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

			// wifi网络情况

			NetworkInfo wifiNetInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

			// When neither network is connected, the setting is left as it was.
			if (mobNetInfo != null && mobNetInfo.isConnected()) {
				Log.i("网络类型", "手机网络");
				MyApplication.getInstance().settings.setNetworkType(2, false);
			}
			// Wifi is checked last, so when both networks are connected the stored type ends as 1.
			if (wifiNetInfo != null && wifiNetInfo.isConnected()) {
				Log.i("网络类型", "wifi");
				MyApplication.getInstance().settings.setNetworkType(1, false);
			}
		} catch (Exception e) {
			// Errors are only logged.
			Log.e("NetworkStateChangeReceiver", "错误" + e.getMessage());
		}
	}
}
