/*
 * Creates a ProductListPresenter bound to a context; each getInstance call returns a new instance.
 * The activity field is set only when the context is a ProductListActivity; for any other context
 * it stays null and a warning is logged.
 */
package com.belrenex.module.product.logic;

import android.content.Context;
import android.util.Log;

import com.belrenex.module.product.controller.ProductListActivity;

public final class ProductListPresenterInjector extends ProductListPresenter
{
    private Context context;

    private ProductListPresenterInjector(Context context)
    {
        this.context = context;
        bindActivity();
    }

    public static ProductListPresenterInjector getInstance(Context context)
    {
        return new ProductListPresenterInjector(context);
    }

    private void bindActivity()
    {
        if (context instanceof ProductListActivity)
        {
            this.activity = ((ProductListActivity) context);
        }
        else
        {
            Log.w("ProductListLogicService_", "Due to Context class " + context.getClass().getSimpleName() + ", the @RootContext ProductListActivity won't be populated");
        }
    }
}
