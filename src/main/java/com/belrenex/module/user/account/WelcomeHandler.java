/*
 * Turns WelcomeLogic messages into navigation: what 0 opens the guide, what 1 opens the main
 * screen, and other values are ignored. A Handler built with no arguments runs on the Looper of
 * the thread that created it, so the activity calls happen there.
 */
package com.belrenex.module.user.account;

import android.os.Handler;
import android.os.Message;

class WelcomeHandler extends Handler {
    final WelcomeLogic logic;

    WelcomeHandler(WelcomeLogic ref) {
        logic = ref;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                logic.activity.goToGuide();
                break;
            case 1:
                logic.activity.goToMain();
                break;
        }
    }
}
