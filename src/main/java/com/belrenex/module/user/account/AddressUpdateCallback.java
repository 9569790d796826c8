/*
 * Forwards a regions response to AddressEditLogic together with the type fixed at construction. A
 * success goes to onRegionsWithSelection after the loading view is hidden, and an error hides the
 * progress and goes to showError.
 */
package com.belrenex.module.user.account;

import com.belrenex.network.ResultCallback;

import org.json.JSONObject;

class AddressUpdateCallback extends ResultCallback {
    final AddressEditLogic logic;
    final int type;

    AddressUpdateCallback(AddressEditLogic ref, int t) {
        logic = ref;
        type = t;
    }

    @Override
    public void onError(int errorCode, String response) {
        logic.activity.hideProgress();
        logic.showError(errorCode, response);
    }

    @Override
    public void onSuccess(JSONObject response) {
        logic.activity.hideLoading();
        logic.onRegionsWithSelection(response, type);
    }
}
