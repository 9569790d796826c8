/*
 * Forwards a response to AddressEditLogic. An error hides the progress and goes to showError; a
 * success hides the loading view and goes to onAddResult.
 */
package com.belrenex.module.user.account;

import com.belrenex.network.ResultCallback;

import org.json.JSONObject;

class AddressDetailCallback extends ResultCallback {
    final AddressEditLogic logic;

    AddressDetailCallback(AddressEditLogic ref) {
        logic = ref;
    }

    @Override
    public void onError(int errorCode, String response) {
        logic.activity.hideProgress();
        logic.showError(errorCode, response);
    }

    @Override
    public void onSuccess(JSONObject response) {
        logic.activity.hideLoading();
        logic.onAddResult(response);
    }
}
