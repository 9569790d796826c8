/*
 * Creates a RedPacketListLogic for a Context and sets its activity only when that context is a
 * RedPacketListActivity. Otherwise it logs a warning and activity stays null, which loadCoupons
 * and RedPacketListCallback both dereference.
 */
package com.belrenex.module.order.logic;

import android.content.Context;
import android.util.Log;

import com.belrenex.module.order.controller.RedPacketListActivity;

public final class RedPacketListLogicService extends RedPacketListLogic {
    private Context context;

    private RedPacketListLogicService(Context context) {
        this.context = context;
        injectActivity();
    }

    public static RedPacketListLogicService create(Context context) {
        return new RedPacketListLogicService(context);
    }

    private void injectActivity() {
        if (context instanceof RedPacketListActivity) {
            this.activity = ((RedPacketListActivity) context);
        } else {
            Log.w("RedPacketListLogicService_", "Due to Context class " + context.getClass().getSimpleName() + ", the @RootContext RedPacketListActivity won't be populated");
        }
    }
}
