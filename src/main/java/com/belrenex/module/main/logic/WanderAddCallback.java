/*
 * Finishes an add-to-cart request from the wander child page. Errors toast either the
 * network-unavailable text (code 0) or the server message (code 1). Success tells the child
 * fragment its data loaded and toasts a done message.
 */
package com.belrenex.module.main.logic;

import com.belrenex.R;
import com.belrenex.network.NetUtils;
import com.belrenex.network.ResultCallback;

import org.json.JSONObject;

class WanderAddCallback extends ResultCallback {

    final WanderChildService service;

    WanderAddCallback(WanderChildService service) {
        this.service = service;
    }

    @Override
    public void onError(int code, String msg) {

        // Hidden before the switch, so every error code, including unknown ones, clears the
        // loading state.
        service.getChildFragment().hideLoading();

        switch (code) {
            case 0:
                NetUtils.showToastWithBackground(service.getChildFragment().getString(R.string.network_unavailable));
                break;
            case 1:
                NetUtils.showToastWithBackground(msg);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(JSONObject result) {

        service.getChildFragment().onDataLoaded(true);

        // successfully added
        NetUtils.showToast(service.getChildFragment().getString(R.string.operation_done));
    }
}
