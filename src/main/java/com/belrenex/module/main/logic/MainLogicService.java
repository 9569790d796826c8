/*
 * Factory for MainLogic. The constructor keeps the Context in its own field and sets the inherited
 * activity only when the Context is the MainActivity. It then copies the Context to the inherited
 * context field in every case.
 */
package com.belrenex.module.main.logic;

import android.content.Context;
import android.util.Log;

import com.belrenex.module.main.controller.MainActivity;

public final class MainLogicService extends MainLogic
{
    private Context context2;

    private MainLogicService(final Context context)
    {
        this.context2 = context;
        bindActivity();
    }

    public static MainLogicService create(final Context context)
    {
        return new MainLogicService(context);
    }

    private void bindActivity()
    {
        if ( context2 instanceof MainActivity )
        {
            activity = (MainActivity) context2;
        }
        else
        {
            Log.w("MainLogicService_", "Due to Context class "+context2.getClass().getSimpleName()+", the @RootContext MainActivity won't be populated");
        }
        context = context2;
    }
}
