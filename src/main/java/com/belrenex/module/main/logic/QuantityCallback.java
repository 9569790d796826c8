/*
 * Applies the result of one quantity edit to its cart row. It keeps the count, row view and pid
 * from the request. It treats selectionFlags as per-row warning flags, which decide whether the
 * cart fragment's loading view is shown.
 */
package com.belrenex.module.main.logic;

import android.util.Log;
import android.view.View;

import com.belrenex.network.NetUtils;
import com.belrenex.network.ResultCallback;
import com.belrenex.widget.ItemViewHolder;

import org.json.JSONObject;

class QuantityCallback extends ResultCallback {

    final CartService service;
    final int pcount;
    final ItemViewHolder itemView;
    final String pid;

    QuantityCallback(CartService service, int pcount, ItemViewHolder itemView, String pid) {
        this.service = service;
        this.pcount = pcount;
        this.itemView = itemView;
        this.pid = pid;
    }

    @Override
    public void onError(int code, String msg) {

        // Any error shows the stock warning and flags this pid, even when a newer edit is pending.
        itemView.stockWarningText.setVisibility(View.VISIBLE);
        itemView.stockWarningIcon.setVisibility(View.VISIBLE);
        service.selectionFlags.put(pid, true);
        NetUtils.showToastWithBackground(msg);
    }

    @Override
    public void onSuccess(JSONObject result) {

        Log.e("succeed", result + "");

        // Only the reply for the latest requested count clears the warning, so a late success for
        // an older count cannot hide a newer warning.
        if (pcount == service.pendingCount) {

            itemView.stockWarningText.setVisibility(View.GONE);
            itemView.stockWarningIcon.setVisibility(View.INVISIBLE);
            service.selectionFlags.put(pid, false);

            if (service.anySelected()) {
                service.getCartFragment().setLoadingVisible(true);
            }
            else {
                service.getCartFragment().setLoadingVisible(false);
            }
        }
    }
}
