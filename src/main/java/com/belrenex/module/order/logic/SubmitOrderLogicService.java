package com.belrenex.module.order.logic;

import android.content.Context;
import android.util.Log;

import com.belrenex.module.order.controller.SubmitOrderActivity;

/**
 * Binds a SubmitOrderLogic to its screen. create passes the context to a private constructor,
 * which stores it and, when it is a SubmitOrderActivity, sets it as the activity the inherited
 * logic reports to. With any other context, activity stays unset and only a warning is logged.
 */
public final class SubmitOrderLogicService extends SubmitOrderLogic {

    private Context context;

    private SubmitOrderLogicService(Context context) {
        this.context = context;
        bindActivity();
    }

    public static SubmitOrderLogicService create(Context context) {
        return new SubmitOrderLogicService(context);
    }

    /**
     * The activity instance will be set only when the expected context is there to be adapted
     */
    private void bindActivity() {
        if (context instanceof SubmitOrderActivity) {
            activity = ((SubmitOrderActivity) context);
        } else {
            Log.w("SubmitOrderService_", "Due to Context class " + context.getClass().getSimpleName() + ", the @RootContext SubmitOrderActivity won't be populated");
        }
    }

}
