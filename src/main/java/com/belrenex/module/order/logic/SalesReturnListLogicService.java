package com.belrenex.module.order.logic;

import android.content.Context;
import android.util.Log;

import com.belrenex.module.order.controller.SalesReturnListActivity;

/**
 * Binds a SalesReturnListLogic to its screen. create passes the context to a private constructor,
 * which stores it and, when it is a SalesReturnListActivity, sets it as the activity the inherited
 * logic reports to. With any other context, activity stays unset and only a warning is logged.
 */
public final class SalesReturnListLogicService extends SalesReturnListLogic {

    private Context context;

    private SalesReturnListLogicService(Context context) {
        this.context = context;
        bindActivity();
    }

    public static SalesReturnListLogicService create(Context context) {
        return new SalesReturnListLogicService(context);
    }

    /**
     * The activity instance will be set only when the expected context is there to be adapted
     */
    private void bindActivity() {
        if (context instanceof SalesReturnListActivity) {
            activity = ((SalesReturnListActivity) context);
        } else {
            Log.w("SalesReturnListLogicService_", "Due to Context class " + context.getClass().getSimpleName() + ", the @RootContext SalesReturnListActivity won't be populated");
        }
    }
}
