/*
 * Decides where the welcome screen goes next. On first launch a background thread waits 1 to 2
 * seconds and posts the guide message. Otherwise a 2 to 3 second timer thread and a login step
 * each call advance, and only the second of those calls posts the main-screen message. All
 * navigation goes through handler, so activity methods never run on the sleeping threads.
 */
package com.belrenex.module.user.account;

import android.os.Handler;

import com.belrenex.common.ApiUrls;
import com.belrenex.common.MyApplication;
import com.belrenex.module.user.controller.WelcomeActivity;

import java.util.HashMap;

public class WelcomeLogic {

    WelcomeActivity activity;

    /**
     * Counts finished steps on the non-first-launch path. It only increases, so the main-screen
     * message is posted once, when the count reaches 2.
     */
    int retryCount = 0;

    Runnable loginThreadTask = new WelcomeLoginDelayTask(this);

    public void start2() {
        if (MyApplication.getInstance().settings.isFirstLaunch()) {
            new Thread(loginThreadTask).start();
        } else {
            new Thread(delayTask).start();
            // Without a saved username there is no login to wait for, so advance is called at once
            // to count the login step as done.
            if (MyApplication.getInstance().settings.getUsername().trim().length() > 0) {
                autoLogin();
            } else {
                advance();
            }
        }
    }

    /**
     * log in with the saved account
     */
    public void autoLogin() {
        HashMap<String, String> params = new HashMap<>();
        String account = MyApplication.getInstance().settings.getUsername();
        String password = MyApplication.getInstance().settings.getPassword();
        params.put("username", account);
        params.put("password", password);
        // Sends the stored credentials as they are; WelcomeLoginCallback calls advance after both
        // success and error.
        MyApplication.getInstance().getSession().loginRequest(activity.tag, ApiUrls.loginUrl, params,
                new WelcomeLoginCallback(this));
    }

    public void cancelPending() {
        // Drops only messages already queued on the handler; a task that is still sleeping can
        // still post after this call.
        handler.removeCallbacksAndMessages(null);
    }

    Runnable delayTask = new WelcomeTimerTask(this);

    Handler handler = new WelcomeHandler(this);

    // moves on to the main screen once both the delay and the login attempt have finished
    public synchronized void advance() {
        // Synchronized because the timer thread and the login callback can call it at the same
        // time. For example, the timer brings the count to 1, then the login result brings it to 2
        // and posts message 1.
        ++retryCount;
        if (retryCount == 2) {
            handler.obtainMessage(1).sendToTarget();
        }
    }
}
