/*
 * Handles the reply to an add-to-favorites request made by ProductDetailLogic.addFavorite. A
 * failure hides the loading indicator and shows a retry toast. A success shows a confirmation
 * toast and marks the product as collected on the screen.
 */
package com.belrenex.module.product.logic;

import com.belrenex.network.NetUtils;
import com.belrenex.network.ResultCallback;

import org.json.JSONObject;

class AddFavoriteCallback extends ResultCallback {
    final ProductDetailLogic owner;

   AddFavoriteCallback(ProductDetailLogic productDetailLogic)
    {
        super();
        owner = productDetailLogic;
    }

    @Override
    public void onError(int errorType, String msg)
    {
        owner.activity.hideLoading();
        NetUtils.showToastWithBackground("收藏失败...请稍后重试");
    }

    @Override
    public void onSuccess(JSONObject resp_obj)
    {
        NetUtils.showToast("成功收藏该商品");
        owner.activity.setCollected(true);
    }
}
