/*
 * Ends the add-to-favourites request from CartService. Both outcomes first hide the cart
 * fragment's loading indicator, then show a failure toast or a success toast.
 */
package com.belrenex.module.main.logic;

import com.belrenex.network.NetUtils;
import com.belrenex.network.ResultCallback;

import org.json.JSONObject;

class FavoriteCallback extends ResultCallback {

    final CartService service;

    FavoriteCallback(CartService service) {
        this.service = service;
    }

    @Override
    public void onError(int code, String msg) {

        service.getCartFragment().hideLoading();
        NetUtils.showToastWithBackground("收藏失败...请稍后重试");
    }

    @Override
    public void onSuccess(JSONObject result) {

        service.getCartFragment().hideLoading();
        NetUtils.showToast("成功收藏该商品");
    }
}
