/*
 * Rebuilds FavoriteListLogic's shared favorites list from the result array and hands it to the
 * activity to display. An error leaves the old list and the screen untouched.
 */
package com.belrenex.module.product.logic;

import com.belrenex.common.MyApplication;
import com.belrenex.network.ResultCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class FavoriteListLoadCallback extends ResultCallback {
    final FavoriteListLogic logic;

    FavoriteListLoadCallback(FavoriteListLogic favoritelistlogic) {
        super();
        logic = favoritelistlogic;
    }

    @Override
    public void onError(int i, String s) {
    }

    @Override
    public void onSuccess(JSONObject jsonobject)
            throws JSONException {
        // Because the list is cleared first, a reply that throws on a missing field part way
        // through leaves only the items parsed before it, and showFavorites is never reached.
        logic.favorites.clear();
        JSONArray jsonarray = jsonobject.getJSONArray("result");
        for (int i = 0; i < jsonarray.length(); i++) {
            Map productMap = new HashMap();
            JSONObject productObject = jsonarray.getJSONObject(i);
            productMap.put("product_id", productObject.getString("product_id"));
            productMap.put("sku", productObject.getString("sku"));
            productMap.put("name", productObject.getString("name"));
            productMap.put("subtitle", productObject.getString("subtitle"));
            // Every .jpg in the image path becomes the list-image suffix from settings, and a
            // fixed image host prefix is added.
            productMap.put("image", "http://img.feifei.cn/" + productObject.getString("image").replace(".jpg", MyApplication.getInstance().settings.getListImageSuffix()));
            productMap.put("market_price", productObject.getString("market_price"));
            productMap.put("price", productObject.getString("price"));
            productMap.put("quantity", productObject.getString("quantity"));
            productMap.put("promotionFlag", productObject.getString("existed_discount"));
            logic.favorites.add(productMap);
        }

        logic.activity.showFavorites(logic.favorites);
    }
}
