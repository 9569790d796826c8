/*
 * Builds an OrderDetailLoader tied to its screen. The create factory keeps the Context and binds
 * it as activity only when it is an OrderDetailActivity. Every request and section method reads
 * activity, so that binding must succeed.
 */
package com.belrenex.module.order.logic;

import android.content.Context;
import android.util.Log;

import com.belrenex.module.order.controller.OrderDetailActivity;

public final class OrderDetailLogicService  extends OrderDetailLoader{
    private Context context;

    private OrderDetailLogicService(Context context) {
        this.context = context;
        bindActivity();

    }
    public static OrderDetailLogicService create(Context context){return new OrderDetailLogicService(context);}
    private void bindActivity() {
        if (context instanceof OrderDetailActivity) {
            activity = (OrderDetailActivity) context;
        } else {
            // Any other Context leaves activity null and only logs a warning.
            Log.w("OrderDetailLogicService_", "Due to Context class " + context.getClass().getSimpleName() + ", the @RootContext " + "OrderDetailActivity" + " won't be populated");
        }

    }

}
