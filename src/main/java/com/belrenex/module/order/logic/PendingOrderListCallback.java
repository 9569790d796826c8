/*
 * Turns the pending-order list response into SalesReturnOrder objects with their products and
 * passes them to the loader's activity. onSuccess parses into a new list and only then replaces
 * the loader's shared orders list. onError passes that shared list unchanged, so the activity
 * still receives a showOrders call.
 */
package com.belrenex.module.order.logic;

import com.belrenex.common.MyApplication;
import com.belrenex.module.order.model.SalesReturnOrder;
import com.belrenex.module.product.model.ProductDetails;
import com.belrenex.network.ResultCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

class PendingOrderListCallback extends ResultCallback {
    final PendingOrderListLoader service;

    PendingOrderListCallback(PendingOrderListLoader service) {
        super();
        this.service = service;
    }

    @Override
    public void onError(int error, String message) {
        service.activity.showOrders(service.orders);
    }

    @Override
    public void onSuccess(JSONObject t) throws JSONException {
        // Filled separately, so a JSONException thrown by a missing key leaves service.orders as
        // it was.
        List<SalesReturnOrder> parsed = new ArrayList<>();
        JSONArray items = t.getJSONArray("result");
        for (int i = 0; i < items.length(); i++) {
            JSONObject obj = items.getJSONObject(i);
            SalesReturnOrder order = new SalesReturnOrder();
            order.setOrderId(obj.getString("order_id"));
            order.setOrderNumber(obj.getString("order_number"));
            order.setTimestamp(obj.getLong("created"));
            order.setStatus(obj.getString("status"));
            order.setReason(obj.getString("grand_total"));
            order.setRemark(obj.getString("pay_status"));
            JSONArray products = obj.getJSONArray("product");
            for (int j = 0; j < products.length(); j++) {
                JSONObject p = products.getJSONObject(j);
                ProductDetails product = new ProductDetails();
                product.setSku(p.getString("sku"));
                product.setProductType(p.getInt("product_type"));
                product.setProductId(p.getString("product_id"));
                product.setName(p.getString("product_name"));
                product.setQuantity(p.getString("quantity"));
                product.setPrice(p.getString("price"));
                product.setDiscountPrice(p.getString("discount_price"));
                // Every ".jpg" in the image path is replaced with the image suffix from the app
                // settings, and the result is prefixed with the image host; for example, "a/b.jpg"
                // with suffix "_s.jpg" becomes the host followed by "a/b_s.jpg".
                product.setImage("http://img.shop.example/" + p.getString("image").replace(".jpg", MyApplication.getInstance().settings.getImageSuffix()));
                product.setTotalPrice(p.getString("total_price"));
                order.getProducts().add(product);
            }
            parsed.add(order);
        }
        service.orders.clear();
        service.orders.addAll(parsed);
        service.activity.showOrders(service.orders);
    }
}
