/*
 * Finishes a return submission: both outcomes hide the loading view, a success shows a
 * confirmation toast and closes the activity, and an error shows a toast.
 */
package com.belrenex.module.product.logic;

import com.belrenex.network.NetUtils;
import com.belrenex.network.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

class SubmitReturnCallback extends ResultCallback
{
    final SalesReturnLogic presenter;

    SubmitReturnCallback(SalesReturnLogic salesReturnLogic) {
        presenter = salesReturnLogic;
    }

    @Override
    public void onError(int errorCode, String content)
    {
        presenter.activity.hideLoading();
        try {
            // Uses errorMsg when the body is JSON; otherwise the raw body is shown.
            content = new JSONObject(content).getString("errorMsg");
        } catch (JSONException e) {
        }
        NetUtils.showToast(content);
    }

    @Override
    public void onSuccess(JSONObject result)
    {
        presenter.activity.hideLoading();
        NetUtils.showToast("申请退换货成功");
        presenter.activity.finish();
    }
}
