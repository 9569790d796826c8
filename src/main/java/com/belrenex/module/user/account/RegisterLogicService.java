/*
 * Creates the registration logic object through create and binds it to its screen. The constructor
 * stores the context and, when that context is a RegisterActivity, assigns it to the inherited
 * activity field that every RegisterLogic step reads.
 */
package com.belrenex.module.user.account;

import android.content.Context;
import android.util.Log;

import com.belrenex.module.user.controller.RegisterActivity;

public final class RegisterLogicService extends RegisterLogic {


    private Context context;

    private RegisterLogicService(Context context) {
        this.context = context;
        bindRootContext();
    }

    public static RegisterLogicService create(Context context) {
        return new RegisterLogicService(context);
    }

    /**
     * let parent class to manipulate the root context of the whole activity
     */
    private void bindRootContext() {
        // Any other context only logs a warning and leaves activity null, so RegisterLogic methods
        // that use it would then throw NullPointerException.
        if (context instanceof RegisterActivity) {
            activity = (RegisterActivity) context;
        } else {
            Log.w("RegisterLogicService_", "Due to Context class " + context.getClass().getSimpleName() + ", the @RootContext RegisterActivity won't be populated");
        }

    }

}
