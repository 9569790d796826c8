/*
 * Handles the reply to a cart quantity update. Errors show the server message as a toast. A
 * success calls the owner's reloadPage, which fetches the cart again and then opens order
 * submission.
 */
package com.belrenex.module.product.logic;

import com.belrenex.network.NetUtils;
import com.belrenex.network.ResultCallback;

import org.json.JSONObject;

class CartUpdateCallback extends ResultCallback {
    final ProductDetailLogic owner;

   CartUpdateCallback(ProductDetailLogic productDetailLogic)
    {
        super();
        owner = productDetailLogic;
    }

    @Override
    public void onError(int errorType, String msg)
    {
        NetUtils.showToastWithBackground(msg);
    }

    @Override
    public void onSuccess(JSONObject resp_obj)
    {
        owner.reloadPage();
    }
}
