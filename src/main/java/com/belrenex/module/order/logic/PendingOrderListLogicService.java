/*
 * Creates a PendingOrderListLoader for a Context and sets its activity field only when that
 * context is a PendingOrderActivity. For any other context it logs a warning and activity stays
 * null. OrderCancelCallback and PendingOrderListCallback both dereference service.activity.
 */
package com.belrenex.module.order.logic;

import android.content.Context;
import android.util.Log;

import com.belrenex.module.order.controller.PendingOrderActivity;

public final class PendingOrderListLogicService extends PendingOrderListLoader {
    private Context context;

    private PendingOrderListLogicService(Context context) {
        this.context = context;
        injectActivity();
    }

    public static PendingOrderListLogicService create(Context context) {
        return new PendingOrderListLogicService(context);
    }

    private void injectActivity() {
        if (context instanceof PendingOrderActivity) {
            this.activity = ((PendingOrderActivity) context);
        } else {
            Log.w("PendingOrderListLogicService_", "Due to Context class " + context.getClass().getSimpleName() + ", the @RootContext PendingOrderActivity won't be populated");
        }
    }
}
