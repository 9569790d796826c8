/*
 * Shows the user's points and growth level on the personal fragment from the user info response.
 */
package com.belrenex.module.main.logic;

import com.belrenex.network.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

class PersonalInfoCallback extends ResultCallback
{

    final PersonalLogic logic;

    PersonalInfoCallback( final PersonalLogic logic )
    {
        this.logic = logic;
    }

    /**
     * Errors are ignored: no message is shown and the fragment keeps its current values.
     */
    @Override
    public void onError( int errcode, String errMsg )
    {

    }

    @Override
    public void onSuccess( JSONObject result )
            throws JSONException
    {
        // Both values are read as strings, and a missing key throws JSONException before the
        // fragment is updated.
        JSONObject pointJSONObject = result.getJSONObject( "result" );
        String point = pointJSONObject.getString( "point" );
        String growthLevel = pointJSONObject.getString( "growthLevel" );
        logic.getPersonalController().showUserInfo( point, growthLevel );
    }
}
