/*
 * Creates a ProductPicDetailLogic for a context, and each getInstance call returns a new instance.
 * The constructor stores the context and binds the activity field only when the context is a
 * ProductPicDetailActivity; any other context leaves it null and logs a warning naming the
 * context's class.
 */
package com.belrenex.module.product.logic;

import android.content.Context;
import android.util.Log;

import com.belrenex.module.product.controller.ProductPicDetailActivity;

public final class ProductPicDetailLogicInjector extends ProductPicDetailLogic
{
    private Context context;

    private ProductPicDetailLogicInjector(Context context)
    {
        this.context = context;
        bindActivity();
    }

    public static ProductPicDetailLogicInjector getInstance(Context context)
    {
        return new ProductPicDetailLogicInjector(context);
    }

    private void bindActivity()
    {
        if (context instanceof ProductPicDetailActivity)
        {
            this.activity = ((ProductPicDetailActivity) context);
        }
        else
        {
            Log.w("ProductPicDetailLogicService_",
                    "Due to Context class "
                            + context.getClass().getSimpleName()
                            + ", the @RootContext ProductPicDetailActivity won't be populated");
        }
    }
}
