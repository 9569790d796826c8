/*
 * Turns the stock reply for the cart's skus into a map from sku key to remaining stock and hands
 * it to the cart fragment's applyStockLimits; an error hands over an empty map instead.
 */
package com.belrenex.module.main.logic;

import com.belrenex.network.ResultCallback;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

class AddSkusCallback extends ResultCallback {

    final CartService service;

    AddSkusCallback(CartService service) {
        this.service = service;
    }

    @Override
    public void onError(int code, String msg) {

        // no stock figures: show the cart as loaded
        service.getCartFragment().applyStockLimits(new HashMap());
    }

    @Override
    public void onSuccess(JSONObject result) throws JSONException {

        // remaining stock of each sku
        JSONObject stocks = result.getJSONObject("result");
        HashMap remainNumberMap = new HashMap();

        Iterator skus = stocks.keys();
        while (skus.hasNext()) {
            String sku = (String) skus.next();
            // getString gives numeric stock values as text too, e.g. 5 becomes "5".
            remainNumberMap.put(sku, stocks.getString(sku));
        }

        service.getCartFragment().applyStockLimits(remainNumberMap);
    }
}
