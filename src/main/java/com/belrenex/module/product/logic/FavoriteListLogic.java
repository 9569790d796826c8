/*
 * Sends the favorites screen's requests through the shared session: loading the list, removing a
 * favorite, and adding a favorite to the cart. Each request has its own callback class that
 * reports back to the activity. favorites holds the parsed list that FavoriteListLoadCallback
 * refills.
 */
package com.belrenex.module.product.logic;

import com.belrenex.common.ApiUrls;
import com.belrenex.common.MyApplication;
import com.belrenex.module.product.controller.FavoriteListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FavoriteListLogic {
    FavoriteListActivity activity;
    List favorites = new ArrayList();

    /**
     * Posts to the add-to-cart endpoint with pid and pcount, not to a favorites endpoint.
     */
    public void updateFavoriteCount(String productId, String newCount) {
        HashMap params = new HashMap();
        params.put("pid", productId);
        params.put("pcount", newCount);
        MyApplication.getInstance().getSession().sendRequest(
                activity.className,
                ApiUrls.addToCartUrl,
                params,
                new FavoriteCountCallback(this));
    }

    public void removeFavorite(String productId) {
        HashMap params = new HashMap();
        params.put("pid", productId);
        MyApplication.getInstance().getSession().sendRequest(activity.className, ApiUrls.cancelFavoriteUrl, params, new FavoriteRemoveCallback(this));
    }

    public void loadFavorites() {
        MyApplication.getInstance().getSession().sendRequest(activity.className, ApiUrls.favoriteListUrl, (HashMap) null, new FavoriteListLoadCallback(this));
    }

}
