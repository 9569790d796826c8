/*
 * Stand-in for the Umeng analytics entry class, under the shrunk name the code calls (com.umeng.a.f).
 * No analytics service can be had here: session and page calls record nothing and send nothing.
 */
package com.umeng.a;

import android.content.Context;

public class f {

    /** Session pause of a screen (called from onPause). */
    public static void a(Context context) {
    }

    /** Session resume of a screen (called from onResume). */
    public static void b(Context context) {
    }

    /** Start of a named page. */
    public static void a(String page) {
    }

    /** End of a named page. */
    public static void b(String page) {
    }
}
