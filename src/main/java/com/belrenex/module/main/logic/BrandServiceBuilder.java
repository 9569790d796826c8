/*
 * Factory that creates a BrandService and binds its activity from the given Context.
 */
package com.belrenex.module.main.logic;

import android.content.Context;
import android.util.Log;

import com.belrenex.module.main.controller.MainActivity;

public final class BrandServiceBuilder extends BrandService {

    private Context context;

    public static BrandServiceBuilder create(Context context) {

        return new BrandServiceBuilder(context);
    }

    private BrandServiceBuilder(Context context) {
        this.context = context;
        bindRootContext();
    }

    private void bindRootContext() {
        if (context instanceof MainActivity) {
            this.activity = (MainActivity) context;
        } else {
            // With any other Context, activity stays null, and the fragment lookup and request in
            // BrandService later dereference it.
            Log.w("SearchKindBrandService_", "Due to Context class " + context.getClass().getSimpleName() + ", the @RootContext MainActivity won't be populated");
        }
    }
}
