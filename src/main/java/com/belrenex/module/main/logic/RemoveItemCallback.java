/*
 * Drives the pending-cart replay started by CartService.syncPending. Each handled reply removes
 * the head entry and calls syncPending again, looping until the queue is empty and the cart
 * reloads.
 */
package com.belrenex.module.main.logic;

import com.belrenex.R;
import com.belrenex.common.MyApplication;
import com.belrenex.network.NetUtils;
import com.belrenex.network.ResultCallback;

import org.json.JSONObject;

class RemoveItemCallback extends ResultCallback {

    final CartService service;

    RemoveItemCallback(CartService service) {
        this.service = service;
    }

    @Override
    public void onError(int code, String msg) {

        switch (code) {
            // A network failure stops the replay and keeps the entry queued, so the next
            // syncPending call retries it.
            case 0:
                NetUtils.showToastWithBackground(service.getCartFragment().getString(R.string.network_unavailable));
                service.getCartFragment().hideLoading();
                return;
            case 1:
                // A server rejection drops the entry after showing its message, so one bad item
                // does not block the rest.
                NetUtils.showToastWithBackground(NetUtils.getCartErrorMessage(msg));
                break;
            default:
                break;
        }

        // drop the pending entry and continue with the next one
        MyApplication.getInstance().settings.getPendingCarts().remove(0);
        service.syncPending();
    }

    @Override
    public void onSuccess(JSONObject result) {

        MyApplication.getInstance().settings.getPendingCarts().remove(0);

        service.syncPending();
    }
}
