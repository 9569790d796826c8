/*
 * Passes the review submission reply to AssessOneProductLogic. Errors go to handleSubmitError for
 * a toast and a log entry; a success goes to onSubmitSuccess, which shows a toast and closes the
 * activity.
 */
package com.belrenex.module.product.logic;

import org.json.JSONObject;

import com.belrenex.network.ResultCallback;

class SubmitCommentCallback extends ResultCallback {
    final AssessOneProductLogic logic;

    SubmitCommentCallback(AssessOneProductLogic assessoneproductlogic) {
        logic = assessoneproductlogic;
    }

    @Override
    public void onError(int type, String msg) {
        logic.handleSubmitError(type, msg);
    }

    @Override
    public void onSuccess(JSONObject response) {
        logic.onSubmitSuccess(response);
    }
}
