/*
 * Builds a CouponListLogic tied to its screen. The static create factory calls the private
 * constructor, which keeps the Context and stores it in the inherited activity field only when it
 * is a CouponListActivity.
 */
package com.belrenex.module.order.logic;

import android.content.Context;
import android.util.Log;

import com.belrenex.module.order.controller.CouponListActivity;

public final class CouponListLogicService  extends CouponListLogic{
    private Context context;

    private CouponListLogicService(Context context) {
        this.context = context;
        bindActivity();

    }
    public static CouponListLogicService create(Context context){return new CouponListLogicService(context);}
    private void bindActivity() {
        if (context instanceof CouponListActivity) {
            activity = (CouponListActivity) context;
        } else {
            // Any other Context leaves activity unset and only logs a warning, so nothing is
            // thrown here.
            Log.w("CouponListLogicService_", "Due to Context class " + context.getClass().getSimpleName() + ", the @RootContext " + "CouponListActivity" + " won't be populated");
        }

    }

}
