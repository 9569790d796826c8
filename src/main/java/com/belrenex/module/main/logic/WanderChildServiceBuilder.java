/*
 * Factory that creates a WanderChildService and sets its activity when the Context is a
 * MainActivity.
 */
package com.belrenex.module.main.logic;

import android.content.Context;
import android.util.Log;

import com.belrenex.module.main.controller.MainActivity;

public final class WanderChildServiceBuilder extends WanderChildService {

    private Context context;

    public static WanderChildServiceBuilder create(Context context) {

        return new WanderChildServiceBuilder(context);
    }

    private WanderChildServiceBuilder(Context context) {
        this.context = context;
        bindRootContext();
    }

    private void bindRootContext() {
        if (this.context instanceof MainActivity) {
            this.activity = (MainActivity) this.context;
        } else {
            // Otherwise activity stays null, and getChildFragment, which every request calls,
            // fails when it dereferences it.
            Log.w("WanderChildLogicService_", "Due to Context class " + this.context.getClass().getSimpleName() + ", the @RootContext MainActivity won't be populated");
        }
    }
}
