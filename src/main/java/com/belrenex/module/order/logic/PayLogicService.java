/*
 * Builds a PayLoader tied to its screen. The create factory binds the Context as activity only
 * when it is a PayActivity; otherwise it logs a warning and activity stays null.
 */
package com.belrenex.module.order.logic;

import android.content.Context;
import android.util.Log;

import com.belrenex.module.order.controller.PayActivity;

public final class PayLogicService  extends PayLoader{
    private Context context;

    private PayLogicService(Context context) {
        this.context = context;
        bindActivity();

    }
    public static PayLogicService create(Context context){return new PayLogicService(context);}
    private void bindActivity() {
        if (context instanceof PayActivity) {
            activity = (PayActivity) context;
        } else {
            Log.w("PayLogicService_", "Due to Context class " + context.getClass().getSimpleName() + ", the @RootContext " + "PayActivity" + " won't be populated");
        }

    }

}
