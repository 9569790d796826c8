package com.belrenex.module.order.logic;

import com.belrenex.network.ResultCallback;

import org.json.JSONObject;

/**
 * Routes an address-list reply to SelectAddressLogic: an error hides the progress indicator and
 * shows a message, and a success hides loading and lets handleAddressList fill the list.
 */
class SelectAddressLoadCallback extends ResultCallback {
    final SelectAddressLogic logic;

    SelectAddressLoadCallback(SelectAddressLogic logic) {
        this.logic = logic;
    }

    public void onError(int type, String result) {
        this.logic.activity.hideProgress();
        this.logic.showError(type, result);
    }

    public void onSuccess(JSONObject result) {
        this.logic.activity.hideLoading();
        this.logic.handleAddressList(result);
    }

}
