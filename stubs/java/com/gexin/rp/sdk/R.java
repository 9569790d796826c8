/*
 * Stand-in for the push SDK's resource class (com.gexin.rp.sdk.R): the one drawable id the app's push
 * receiver uses as notification icon. The value is the id the app's resources pin for it.
 */
package com.gexin.rp.sdk;

public final class R {

    public static final class drawable {
        public static final int settingtools_clear_icon = 0x7f0201f8;
    }
}
