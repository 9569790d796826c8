/*
 * Parses the cart response into ShippingGroup objects and publishes the totals through
 * CartService. On success it clears the service's groups and quantity and rebuilds them from
 * result.data. It then records the subtotal, creates a fresh selection-flag map, updates the
 * activity's cart badge and renders the cart. A parse failure clears that state and goes through
 * onError code 2, so the fragment gets an empty cart instead of a half-built one.
 */
package com.belrenex.module.main.logic;

import com.belrenex.R;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.model.ShippingGroup;
import com.belrenex.network.NetUtils;
import com.belrenex.network.ResultCallback;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

class CartCallback extends ResultCallback {

    final CartService service;

    CartCallback(CartService service) {
        this.service = service;
    }

    @Override
    public void onError(int code, String msg) {
        // Code 0 shows the network-unavailable error view. Code 1 only toasts the maintenance
        // notice and keeps the current view. Code 2 renders the groups list with zero quantity and
        // subtotal. Other codes are ignored.
        switch (code) {
            case 0:
                service.getCartFragment().showErrorView(service.getCartFragment().getString(R.string.network_unavailable));
                break;
            case 1:
                NetUtils.showToastWithBackground(service.getCartFragment().getString(R.string.server_in_maintenance));
                break;
            case 2:
                service.getCartFragment().loadCart(service.groups, 0, 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(JSONObject result) {

        // Reset before parsing so the new items and count never add to the previous cart's.
        service.groups.clear();
        service.totalQuantity = 0;

        try {

            JSONObject rootResult = result.getJSONObject("result");
            JSONObject data = rootResult.getJSONObject("data");

            // subtotal
            service.subtotal = (float) data.getDouble("subtotal");

            JSONArray groups = data.getJSONArray("products");

            for (int groupIdx = 0; groupIdx < groups.length(); groupIdx++) {

                JSONObject group = groups.getJSONObject(groupIdx);

                ShippingGroup shippingGroup = new ShippingGroup();
                shippingGroup.setShippingManufacturer(group.getString("shipping_manufacturer"));

                JSONArray products = group.getJSONArray("product");

                for (int idx = 0; idx < products.length(); idx++) {

                    JSONObject product = products.getJSONObject(idx);

                    HashMap map = new HashMap();
                    map.put("is_gift", "false");
                    map.put("product_id", product.getString("product_id"));
                    map.put("sku", product.getString("sku"));
                    map.put("product_name", product.getString("name"));
                    // Optional fields fall back to "". A subtitle sent as the literal text "null"
                    // also becomes "".
                    map.put("shipping_code", product.has("shipping_code") ? product.getString("shipping_code") : "");
                    map.put("subtitle", product.getString("subtitle").equals("null") ? "" : product.getString("subtitle"));
                    // Swaps the small cached-thumbnail suffix for the configured large-image
                    // suffix. URLs without that suffix pass through unchanged.
                    map.put("image", product.getString("image")
                                    .replace("_cache_78_78_75.jpg", MyApplication.getInstance().settings.getLargeImageSuffix())
                    );
                    map.put("unit_price", product.getString("unit_price"));
                    map.put("price", product.getString("price"));
                    // select or not
                    map.put("select", product.getString("select"));
                    map.put("quantity", product.getString("quantity"));
                    map.put("feifei_quantity", "99999");
                    if (product.has("product_tags") && product.get("product_tags").toString().length() > 0)
                        map.put("tags", "true");
                    else
                        map.put("tags", "false");

                    // Gift entries also count toward the badge quantity, because this runs before
                    // the product_type check.
                    service.totalQuantity += product.getInt("quantity");

                    // product_type 4 entries are shown as gifts: prices are forced to "0.00" and
                    // half_price to "0", overriding the unit_price set above.
                    if (product.getInt("product_type") == 4) {
                        map.put("unit_price", "0.00");
                        map.put("salerule_name", "");
                        map.put("market_price", "0.00");
                        map.put("is_gift", "true");
                        map.put("half_price", "0");
                    } else {
                        map.put("market_price", product.getString("market_price"));

                        // A half_price other than "0" or "" replaces the unit price. For example,
                        // half_price "12.50" with unit_price "25.00" shows 12.50, while "0" keeps
                        // 25.00.
                        if (product.has("half_price")) {
                            if (!product.getString("half_price").equals("0") &&
                                    !product.getString("half_price").equals("")) {
                                map.put("unit_price", product.getString("half_price"));
                            }

                            map.put("half_price", product.getString("half_price"));
                        } else {
                            map.put("half_price", "0");
                        }
                    }

                    shippingGroup.getProducts().add(map);
                }

                service.groups.add(shippingGroup);
            }



        } catch (Exception e) {
            // Drops whatever was parsed before the failure, then reuses the code-2 path to render
            // an empty cart with zero totals.
            service.groups.clear();
            service.totalQuantity = 0;
            onError(2, e.getMessage());
            return;
        }

        // initialize selection flags
        service.selectionFlags = new HashMap();


        service.activity.getCartBadge().setBadgeNumDynamic(service.totalQuantity);

        // render content
        service.getCartFragment().loadCart(service.groups, service.totalQuantity, service.subtotal);
    }
}
