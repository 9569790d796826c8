/*
 * Creates the welcome logic object through create and binds it to its screen. The constructor
 * stores the context and, when that context is a WelcomeActivity, assigns it to the inherited
 * activity field that the handler and the login request use.
 */
package com.belrenex.module.user.account;

import android.content.Context;
import android.util.Log;

import com.belrenex.module.user.controller.WelcomeActivity;

public final class WelcomeLogicService extends WelcomeLogic {

    private Context context;

    private WelcomeLogicService(Context context) {
        this.context = context;
        bindRootContext();
    }

    public static WelcomeLogicService create(Context context) {
        return new WelcomeLogicService(context);
    }

    /**
     * let parent class to manipulate the root context of the whole activity
     */
    private void bindRootContext() {
        // Any other context only logs a warning and leaves activity null, so autoLogin or the
        // handler's navigation would then throw NullPointerException.
        if (context instanceof WelcomeActivity) {
            activity = (WelcomeActivity) context;
        } else {
            Log.w("WelcomeLogicService_", "Due to Context class " + context.getClass().getSimpleName() + ", the @RootContext WelcomeActivity won't be populated");
        }
    }
}
