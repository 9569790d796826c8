package com.belrenex.module.order.logic;

import android.content.Context;
import android.util.Log;

import com.belrenex.module.order.controller.SelectAddressActivity;

/**
 * Binds a SelectAddressLogic to its screen. create passes the context to a private constructor,
 * which stores it and, when it is a SelectAddressActivity, sets it as the activity the inherited
 * logic works on. With any other context, activity stays unset and only a warning is logged.
 */
public final class SelectAddressLogicService extends SelectAddressLogic {

    private Context context;

    private SelectAddressLogicService(Context context) {
        this.context = context;
        bindActivity();
    }

    public static SelectAddressLogicService create(Context context) {
        return new SelectAddressLogicService(context);
    }

    /**
     * The activity instance will be set only when the expected context is there to be adapted
     */
    private void bindActivity() {
        if (context instanceof SelectAddressActivity) {
            activity = ((SelectAddressActivity) context);
        } else {
            Log.w("SelectAddressLogicService_", "Due to Context class " + context.getClass().getSimpleName() + ", the @RootContext SelectAddressActivity won't be populated");
        }
    }
}
