/*
 * Creates a FlashSaleLogic through the static create factory. The constructor stores the Context
 * and copies it into the inherited activity field only when it is the MainActivity; any other
 * Context is logged and activity stays null.
 */
package com.belrenex.module.main.logic;

import android.content.Context;
import android.util.Log;

import com.belrenex.module.main.controller.MainActivity;

public final class FlashSaleLogicService extends FlashSaleLogic
{
    private Context context;

    private FlashSaleLogicService(final Context context)
    {
        this.context = context;
        bindActivity();
    }
    
    public static FlashSaleLogicService create(final Context context)
    {
        return new FlashSaleLogicService(context);
    }
    
    private void bindActivity()
    {
        if ( context instanceof MainActivity )
        {
            activity = (MainActivity) context;
        }
        else
        {
            Log.w("FlashSaleLogicService_", "Due to Context class "+context.getClass().getSimpleName()+", the @RootContext MainActivity won't be populated");
        }
    }
}
