/*
 * Factory that creates a WanderService and sets its activity when the Context is a MainActivity.
 */
package com.belrenex.module.main.logic;

import android.content.Context;
import android.util.Log;

import com.belrenex.module.main.controller.MainActivity;

public final class WanderServiceBuilder extends WanderService {

    private Context context;

    public static WanderServiceBuilder create(Context context) {

        return new WanderServiceBuilder(context);
    }

    private WanderServiceBuilder(Context context) {
        this.context = context;
        bindRootContext();
    }

    private void bindRootContext() {
        if (this.context instanceof MainActivity) {
            this.activity = (MainActivity) this.context;
        } else {
            // Otherwise activity stays null, and getWanderFragment and loadFloors fail when they
            // dereference it.
            Log.w("WanderLogicService_", "Due to Context class " + this.context.getClass().getSimpleName() + ", the @RootContext MainActivity won't be populated");
        }
    }
}
