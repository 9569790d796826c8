/*
 * A subclass of ForgetPasswordLogic, built by a factory, that binds activity from the given
 * Context. activity is set only when the context is a ForgetPasswordActivity; with any other
 * context a warning is logged and activity stays null.
 */
package com.belrenex.module.user.account;

import android.content.Context;
import android.util.Log;

import com.belrenex.module.user.controller.ForgetPasswordActivity;

public final class ForgetPasswordLogicService extends ForgetPasswordLogic {

    private Context context;
    
    private ForgetPasswordLogicService(Context context) {
        this.context = context;
        bindActivity();
    }
    
    public static ForgetPasswordLogicService create(Context context) {
        return new ForgetPasswordLogicService(context);
    }

    private void bindActivity() {
        if (context instanceof ForgetPasswordActivity) {
            activity = ((ForgetPasswordActivity) context);
        } else {
            Log.w("ForgetPasswordLogicService_", "Due to Context class " + context.getClass().getSimpleName() + ", the @RootContext ForgetPasswordActivity won't be populated");
        }
    }

}
