/*
 * Handles the reply to an add-to-cart request sent by ProductDetailLogic.addToCart. Errors become
 * toasts, and a success triggers a login-state refresh on the product detail screen.
 */
package com.belrenex.module.product.logic;

import com.belrenex.R;
import com.belrenex.network.NetUtils;
import com.belrenex.network.ResultCallback;

import org.json.JSONObject;

class AddToCartCallback extends ResultCallback {
    final ProductDetailLogic owner;

   AddToCartCallback(ProductDetailLogic productDetailLogic)
    {
        super();
        owner = productDetailLogic;
    }

    @Override
    public void onError(int errorType, String msg)
    {
        owner.activity.hideLoading();
        // Error type 0 shows the generic unknown-error string and type 1 shows the server's
        // message as is. Any other type only hides the loading indicator.
        switch (errorType)
        {
            case 0:
                NetUtils.showToastWithBackground(owner.activity.getString(R.string.unknown_error));
                break;

            case 1:
                NetUtils.showToastWithBackground(msg);
                break;
        }
    }

    @Override
    public void onSuccess(JSONObject resp_obj)
    {
        owner.activity.onLoginStateChanged();
    }
}
