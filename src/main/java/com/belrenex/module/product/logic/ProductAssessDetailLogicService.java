/*
 * Builds an AssessDataLoader bound to a ProductAssessDetailActivity through the newInstance
 * factory. The private constructor stores the context and at once tries to use it as the loader's
 * activity.
 */
package com.belrenex.module.product.logic;

import android.content.Context;
import android.util.Log;

import com.belrenex.module.product.controller.ProductAssessDetailActivity;

public final class ProductAssessDetailLogicService extends AssessDataLoader
{
    private Context context;

    private ProductAssessDetailLogicService(Context context)
    {
        this.context = context;
        initActivity();
    }

    public static ProductAssessDetailLogicService newInstance(Context context)
    {
        return new ProductAssessDetailLogicService(context);
    }

    private void initActivity()
    {
        // Any other kind of Context only logs a warning, and this class leaves the inherited
        // activity field unassigned.
        if (context instanceof ProductAssessDetailActivity)
        {
            activity = (ProductAssessDetailActivity)context;
        } else
        {
            Log.w("ProductAssesseDetailLogicService_", (new StringBuilder()).append("Due to Context class ").append(context.getClass().getSimpleName()).append(", the @RootContext ProductAssessDetailActivity won't be populated").toString());
        }
    }
}
