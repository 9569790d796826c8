/*
 * Factory that gives each caller a new FavoriteListLogic bound to its context. The activity field
 * is set only when the context is a FavoriteListActivity; otherwise it stays null and a warning is
 * logged. Every request reads that field.
 */
package com.belrenex.module.product.logic;

import android.content.Context;
import android.util.Log;

import com.belrenex.module.product.controller.FavoriteListActivity;

public final class FavoriteListLogicService extends FavoriteListLogic{

    private Context context;

    private FavoriteListLogicService(Context context) {
        this.context = context;
        bindActivity();
    }

    public static FavoriteListLogicService getInstance(Context context) {
        return new FavoriteListLogicService(context);
    }

    private void bindActivity() {
        if ((context instanceof FavoriteListActivity)) {
            activity = ((FavoriteListActivity) context);
        } else {
            Log.w("FavoriteListLogicService_",
                    "Due to Context class " + context.getClass().getSimpleName() + ", the @RootContext FavoriteListActivity won't be populated");
        }
    }

}
