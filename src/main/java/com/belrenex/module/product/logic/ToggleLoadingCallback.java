/*
 * Reports the end of an AssessDataLoader request to its activity. onLoadComplete gets true on
 * success and false on error, after the base class's own error handling has run.
 */
package com.belrenex.module.product.logic;

import org.json.JSONObject;

import com.belrenex.network.ResultCallback;

class ToggleLoadingCallback extends ResultCallback {
    final AssessDataLoader owner;

     ToggleLoadingCallback(AssessDataLoader assessDataLoader)
    {
        super();
        owner = assessDataLoader;
    }

    @Override
    public void onError(int errorType, String msg)
    {
        super.onError(errorType, msg);
        owner.activity.onLoadComplete(false);
    }

    @Override
    public void onSuccess(JSONObject json)
    {
        owner.activity.onLoadComplete(true);
    }
}
