/*
 * Factory for a HomeLogic tied to a Context. The private constructor saves the Context and copies
 * it into the inherited activity field only if it is the MainActivity; otherwise it logs a warning
 * and activity stays null.
 */
package com.belrenex.module.main.logic;

import android.content.Context;
import android.util.Log;

import com.belrenex.module.main.controller.MainActivity;

public final class HomeLogicService extends HomeLogic
{
    private Context context;

    private HomeLogicService(final Context context)
    {
        this.context = context;
        bindActivity();
    }
    
    public static HomeLogicService create(final Context context)
    {
        return new HomeLogicService(context);
    }
    
    private void bindActivity()
    {
        if ( context instanceof MainActivity )
        {
            activity = (MainActivity) context;
        }
        else
        {
            Log.w("HomeLogicService_", "Due to Context class "+context.getClass().getSimpleName()+", the @RootContext MainActivity won't be populated");
        }
    }
}
