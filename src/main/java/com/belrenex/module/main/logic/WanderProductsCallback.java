/*
 * Turns a wander product-list response into row maps and shows them in the child fragment.
 * service.products is cleared only after the products array is found, so a response without it
 * keeps the previous list. Each product gets its ids, name, prices, a full image URL and a tags
 * flag.
 */
package com.belrenex.module.main.logic;

import com.belrenex.common.MyApplication;
import com.belrenex.network.NetUtils;
import com.belrenex.network.ResultCallback;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class WanderProductsCallback extends ResultCallback {

    final WanderChildService service;

    WanderProductsCallback(WanderChildService service) {
        this.service = service;
    }

    @Override
    public void onError(int code, String msg) {
        NetUtils.showToastWithBackground(msg);
    }

    @Override
    public void onSuccess(JSONObject result) throws JSONException {

        JSONArray products = result.getJSONObject("result").getJSONArray("products");

        service.products.clear();

        for (int idx = 0; idx < products.length(); idx++) {
            JSONObject prdJsonObject = products.getJSONObject(idx);

            HashMap map = new HashMap();
            map.put("sku", prdJsonObject.getString("sku"));
            map.put("product_id", prdJsonObject.getString("product_id"));
            map.put("product_name", prdJsonObject.getString("name"));
            map.put("price", prdJsonObject.getString("price"));
            map.put("market_price", prdJsonObject.getString("market_price"));
            // The image host is put in front of the relative path, and every ".jpg" in it is
            // replaced by the configured suffix.
            map.put("image", "http://img.mall.example/" + prdJsonObject.getString("image")
                            .replace(".jpg", MyApplication.getInstance().settings.getImageSuffix())
            );

            // Only a missing product_tags key or a value whose text is empty gives "false".
            if (prdJsonObject.has("product_tags") && prdJsonObject.get("product_tags").toString().length() > 0)
                map.put("tags", "true");
            else
                map.put("tags", "false");

            service.products.add(map);
        }

        service.getChildFragment().showProducts(service.products);
    }
}
