/*
 * Builds a FinishedOrderListLoader tied to its screen. The create factory keeps the Context and
 * binds it as the loader's activity only when it is a FinishedOrderActivity. loadOrders reads
 * activity.context, so that binding must succeed first.
 */
package com.belrenex.module.order.logic;

import android.content.Context;
import android.util.Log;

import com.belrenex.module.order.controller.FinishedOrderActivity;

public final class FinishedOrderListLogicService  extends FinishedOrderListLoader{
    private Context context;

    private FinishedOrderListLogicService(Context context) {
        this.context = context;
        bindActivity();

    }
    public static FinishedOrderListLogicService create(Context context){return new FinishedOrderListLogicService(context);}
    private void bindActivity() {
        if (context instanceof FinishedOrderActivity) {
            activity = (FinishedOrderActivity) context;
        } else {
            // A Context of another type leaves activity null and only logs this warning.
            Log.w("FinishedOrderListLogicService_", "Due to Context class " + context.getClass().getSimpleName() + ", the @RootContext " + "FinishedOrderActivity" + " won't be populated");
        }

    }

}
