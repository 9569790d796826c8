/*
 * Handles the reply to a remove-from-favorites request made by ProductDetailLogic.removeFavorite.
 * A failure hides the loading indicator and shows a retry toast. A success shows a confirmation
 * toast and marks the product as not collected.
 */
package com.belrenex.module.product.logic;

import com.belrenex.network.NetUtils;
import com.belrenex.network.ResultCallback;

import org.json.JSONObject;

class RemoveFavoriteCallback extends ResultCallback {
    final ProductDetailLogic owner;

   RemoveFavoriteCallback(ProductDetailLogic productDetailLogic)
    {
        super();
        owner = productDetailLogic;
    }

    @Override
    public void onError(int errorType, String msg)
    {
        owner.activity.hideLoading();
        NetUtils.showToastWithBackground("取消失败...请稍后重试");
    }

    @Override
    public void onSuccess(JSONObject resp_obj)
    {
        NetUtils.showToast("已取消收藏该商品");
        owner.activity.setCollected(false);
    }
}
