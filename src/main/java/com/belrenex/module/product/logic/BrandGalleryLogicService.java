/*
 * Factory that gives every caller a new BrandGalleryLogic bound to its context. The activity field
 * is filled only when the context is a BrandGalleryActivity; otherwise it stays null and a warning
 * is logged. Every request in BrandGalleryLogic reads that field.
 */
package com.belrenex.module.product.logic;

import android.content.Context;
import android.util.Log;

import com.belrenex.module.product.controller.BrandGalleryActivity;

public final class BrandGalleryLogicService
        extends BrandGalleryLogic {

    private Context context;

    private BrandGalleryLogicService(Context context) {
        this.context = context;
        bindActivity();
    }

    public static BrandGalleryLogicService getInstance(Context context) {
        return new BrandGalleryLogicService(context);
    }

    private void bindActivity() {
        if (context instanceof BrandGalleryActivity)
            activity = (BrandGalleryActivity) context;
        else
            Log.w("BrandGalleryLogicService_",
                    (new StringBuilder("Due to Context class "))
                            .append(context.getClass().getSimpleName())
                            .append(", the @RootContext BrandGalleryActivity won't be populated")
                            .toString());
    }

}
