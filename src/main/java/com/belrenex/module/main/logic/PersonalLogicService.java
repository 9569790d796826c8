/*
 * Creates a PersonalLogic through create and stores the given Context. If that Context is the
 * MainActivity it becomes the inherited activity; otherwise a warning is logged and activity stays
 * unset, so fetchPersonalInfo needs a MainActivity Context.
 */
package com.belrenex.module.main.logic;

import android.content.Context;
import android.util.Log;

import com.belrenex.module.main.controller.MainActivity;

public final class PersonalLogicService extends PersonalLogic
{
    private Context context;

    private PersonalLogicService(final Context context)
    {
        this.context = context;
        bindActivity();
    }

    public static PersonalLogicService create(final Context context)
    {
        return new PersonalLogicService(context);
    }
    
    private void bindActivity()
    {
        if ( context instanceof MainActivity )
        {
            activity = (MainActivity) context;
        }
        else
        {
            Log.w("PersonalLogicService_", "Due to Context class "+context.getClass().getSimpleName()+", the @RootContext MainActivity won't be populated");
        }
    }
}
