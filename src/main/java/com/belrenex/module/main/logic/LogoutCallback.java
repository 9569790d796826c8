/*
 * Logs a successful logout response, while errors go to ResultCallback's own onError because this
 * class does not override it.
 */
package com.belrenex.module.main.logic;

import android.util.Log;

import com.belrenex.network.ResultCallback;

import org.json.JSONObject;

class LogoutCallback
        extends ResultCallback
{

    final MainLogic logic;

    LogoutCallback( final MainLogic logic )
    {
        this.logic = logic;
    }

    @Override
    public void onSuccess( JSONObject result )
    {
        Log.i( "MainActivity 登出成功", result.toString() );
    }
}
