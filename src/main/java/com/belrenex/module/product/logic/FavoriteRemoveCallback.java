/*
 * Reports the outcome of removing a favorite with a toast. On both failure and success it asks the
 * activity to reload its data, so the list is fetched again.
 */
package com.belrenex.module.product.logic;

import org.json.JSONObject;

import com.belrenex.network.NetUtils;
import com.belrenex.network.ResultCallback;

class FavoriteRemoveCallback extends ResultCallback {
    final FavoriteListLogic logic;

    FavoriteRemoveCallback(FavoriteListLogic favoritelistlogic) {
        super();
        logic = favoritelistlogic;
    }

    @Override
    public void onError(int type, String msg) {
        NetUtils.showToastWithBackground("取消收藏失败，请稍后重试");
        logic.activity.loadData();
    }

    @Override
    public void onSuccess(JSONObject response) {
        NetUtils.showToast("成功取消收藏");
        logic.activity.loadData();
    }
}
