/*
 * Passes the address list response to AddressManagerLogic and turns a failure into a message
 * chosen by its error code.
 */
package com.belrenex.module.user.account;

import com.belrenex.R;
import com.belrenex.network.NetUtils;
import com.belrenex.network.ResultCallback;

import org.json.JSONObject;

class AddressListCallback extends ResultCallback {
    final AddressManagerLogic logic;

    AddressListCallback(AddressManagerLogic ref) {
        logic = ref;
    }

    @Override
    public void onError(int errorCode, String response) {
        logic.activity.hideProgress();
        // Code 0 replaces the content with an error view, codes 1 and 2 show only a toast, and any
        // other code shows nothing beyond hiding the progress.
        switch (errorCode) {
            case 0:
                logic.activity.showErrorView(logic.activity.getString(R.string.error_timeout));
                break;
            case 1:
                NetUtils.showToastWithBackground(logic.activity.getString(R.string.error_network));
                break;
            case 2:
                NetUtils.showToastWithBackground(logic.activity.getString(R.string.error_other));
                break;
        }
    }

    @Override
    public void onSuccess(JSONObject response) {
        // Loading is hidden here and, when the response carries no error, again by
        // onAddressListSuccess.
        logic.activity.hideLoading();
        logic.onAddressListSuccess(response);
    }
}
