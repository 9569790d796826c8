/*
 * Builds a ProductDetailLogic bound to a ProductDetailActivity through the newInstance factory.
 * The private constructor stores the context and at once tries to use it as the logic's activity,
 * which every request method dereferences.
 */
package com.belrenex.module.product.logic;

import android.content.Context;
import android.util.Log;

import com.belrenex.module.product.controller.ProductDetailActivity;

public final class ProductDetailLogicService extends ProductDetailLogic
{
    private Context context;

    private ProductDetailLogicService(Context context)
    {
        this.context = context;
        initActivity();
    }

    public static ProductDetailLogicService newInstance(Context context)
    {
        return new ProductDetailLogicService(context);
    }

    private void initActivity()
    {
        // Any other kind of Context only logs a warning and leaves activity null, so later request
        // methods would throw when they read activity.className.
        if (context instanceof ProductDetailActivity)
        {
            activity = (ProductDetailActivity)context;
        } else
        {
            Log.w("ProductDetailLogicService_", (new StringBuilder()).append("Due to Context class ").append(context.getClass().getSimpleName()).append(", the @RootContext ProductDetailActivity won't be populated").toString());
        }
    }
}
