/*
 * A subclass of LoginLogic, built by a factory, that takes the LoginActivity from the given
 * Context. With any other context, activity stays null and only a warning is logged.
 */
package com.belrenex.module.user.account;

import android.content.Context;
import android.util.Log;

import com.belrenex.module.user.controller.LoginActivity;

public final class LoginLogicService extends LoginLogic {

    private Context context;
    
    private LoginLogicService(Context context) {
        this.context = context;
        bindActivity();
    }
    
    public static LoginLogicService create(Context context) {
        return new LoginLogicService(context);
    }
    
    private void bindActivity() {
        if (context instanceof LoginActivity) {
            activity = ((LoginActivity) context);
        } else {
            Log.w("LoginLogicService_", "Due to Context class " + context.getClass().getSimpleName() + ", the @RootContext LoginActivity won't be populated");
        }
    }

}
