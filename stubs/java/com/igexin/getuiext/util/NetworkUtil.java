/*
 * Stand-in for the push SDK's network helper (com.igexin.getuiext.util.NetworkUtil): whether the active
 * network is Wi-Fi, as ConnectivityManager reports it.
 */
package com.igexin.getuiext.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

    public static boolean isWifi(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
