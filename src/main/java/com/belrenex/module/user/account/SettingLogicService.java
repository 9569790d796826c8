/*
 * Creates the settings logic object through create and binds it to its screen. The constructor
 * stores the context and, when that context is a SettingActivity, assigns it to the inherited
 * activity field used by logout and openMarket.
 */
package com.belrenex.module.user.account;

import android.content.Context;
import android.util.Log;

import com.belrenex.module.user.controller.SettingActivity;

public final class SettingLogicService extends SettingLogic {


    private Context context;

    private SettingLogicService(Context context) {
        this.context = context;
        bindRootContext();
    }

    public static SettingLogicService create(Context context) {
        return new SettingLogicService(context);
    }

    /**
     * let parent class to manipulate the root context of the whole activity
     */
    private void bindRootContext() {
        // Any other context only logs a warning and leaves activity null, so logout or openMarket
        // would then throw NullPointerException.
        if (context instanceof SettingActivity) {
            activity = (SettingActivity) context;
        } else {
            Log.w("SettingLogicService_", "Due to Context class " + context.getClass().getSimpleName() + ", the @RootContext SettingActivity won't be populated");
        }

    }

}
