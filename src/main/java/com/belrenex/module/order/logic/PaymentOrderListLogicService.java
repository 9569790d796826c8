/*
 * Builds a PaymentOrderListLoader tied to its screen. The create factory binds the Context as
 * activity only when it is a PaymentOrderActivity. Both load methods read activity.context, so
 * that binding must succeed first.
 */
package com.belrenex.module.order.logic;

import android.content.Context;
import android.util.Log;

import com.belrenex.module.order.controller.PaymentOrderActivity;

public final class PaymentOrderListLogicService  extends PaymentOrderListLoader{
    private Context context;

    private PaymentOrderListLogicService(Context context) {
        this.context = context;
        bindActivity();

    }
    public static PaymentOrderListLogicService create(Context context){return new PaymentOrderListLogicService(context);}
    private void bindActivity() {
        if (context instanceof PaymentOrderActivity) {
            activity = (PaymentOrderActivity) context;
        } else {
            // Any other Context leaves activity null and only logs this warning.
            Log.w("PaymentOrderListLogicService_", "Due to Context class " + context.getClass().getSimpleName() + ", the @RootContext " + "PaymentOrderActivity" + " won't be populated");
        }

    }

}
