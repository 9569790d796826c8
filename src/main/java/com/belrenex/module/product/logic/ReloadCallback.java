/*
 * Follows reloadPage's cart-list request. The reply is ignored, and order submission opens on
 * success and on error alike.
 */
package com.belrenex.module.product.logic;

import com.belrenex.network.ResultCallback;

import org.json.JSONObject;

class ReloadCallback extends ResultCallback {
    final ProductDetailLogic owner;

    ReloadCallback(ProductDetailLogic productDetailLogic)
    {
        super();
        owner = productDetailLogic;
    }

    @Override
    public void onError(int errorType, String msg)
    {
        owner.activity.goToSubmitOrder();
    }

    @Override
    public void onSuccess(JSONObject resp_obj)
    {
        owner.activity.goToSubmitOrder();
    }
}
