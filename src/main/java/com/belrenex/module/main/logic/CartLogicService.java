/*
 * Cart logic made through the create factory. It binds its Context to the inherited activity field
 * when that Context is the MainActivity, and only logs a warning otherwise.
 */
package com.belrenex.module.main.logic;

import android.content.Context;
import android.util.Log;

import com.belrenex.module.main.controller.MainActivity;

public final class CartLogicService extends CartService
{
    private Context context;

    private CartLogicService( final Context context )
    {
        this.context = context;
        bindActivity();
    }

    public static CartLogicService create( final Context context )
    {
        return new CartLogicService( context );
    }

    private void bindActivity()
    {
        // For any other Context the inherited activity field is not assigned here.
        if ( context instanceof MainActivity )
        {
            activity = (MainActivity) context;
        }
        else
        {
            Log.w( "CartLogicService_",
                   "Due to Context class " + context.getClass().getSimpleName()
                           + ", the @RootContext MainActivity won't be populated" );
        }
    }
}
