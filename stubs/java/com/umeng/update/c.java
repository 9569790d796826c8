/*
 * Stand-in for the Umeng update-check entry class, under the shrunk name the code calls
 * (com.umeng.update.c). No update service can be had here: the check finds no update, so no dialog or
 * notification is shown and nothing is downloaded. The code registers no update listener.
 */
package com.umeng.update;

import android.content.Context;

public class c {

    /** Sets how a found update is shown; no update is ever found here. */
    public static void a(int style) {
    }

    /** Checks for an app update: there is none. */
    public static void a(Context context) {
    }
}
