/*
 * Turns the rmaList of a return-list response into SalesReturnOrder objects, each carrying its
 * products as ProductDetails. It replaces the owning logic's returns list with them and passes
 * that list to the activity's showList. A JSONException from any missing field escapes after
 * returns has been cleared, so the list can be left partly filled and showList is not called.
 */
package com.belrenex.module.order.logic;

import com.belrenex.common.MyApplication;
import com.belrenex.module.order.model.SalesReturnOrder;
import com.belrenex.module.product.model.ProductDetails;
import com.belrenex.network.ResultCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SalesReturnListCallback extends ResultCallback {

    final SalesReturnListLogic service;

    SalesReturnListCallback(SalesReturnListLogic service) {
        this.service = service;
    }

    /**
     * Errors are ignored, so the list on screen stays unchanged.
     */
    public void onError(int type, String result) {
    }

    public void onSuccess(JSONObject response)
            throws JSONException {
        JSONArray list = response.getJSONObject("result")
                .getJSONArray("rmaList");
        this.service.returns.clear();

        for (int i = 0; i < list.length(); i++) {
            SalesReturnOrder order = new SalesReturnOrder();
            JSONObject rma = list.getJSONObject(i);

            order.setOrderId(rma
                    .getString("order_id"));
            order.setOrderNumber(rma
                    .getString("order_number"));
            order.setCreated(rma
                    .getString("created"));

            JSONArray products = rma.getJSONArray("products");
            for (int j = 0; j < products.length(); j++) {
                JSONObject product = products.getJSONObject(j);
                ProductDetails productDetails = new ProductDetails();
                productDetails.setSku(product.getString("sku"));
                productDetails.setProductId(product.getString("product_id"));
                productDetails.setName(product.getString("name"));
                // Image paths in the response are relative: a fixed host prefix is added, and
                // every ".jpg" in the path is replaced by the configured image suffix.
                productDetails.setImage("http://img.shop.example/"
                        + product.getString("image").replace(
                        ".jpg",
                        MyApplication.getInstance().settings.getImageSuffix()));
                productDetails.setApplied(product.getString("is_applied"));

                order.getProducts().add(
                        productDetails);
            }

            this.service.returns
                    .add(order);
        }

        this.service.activity
                .showList(this.service.returns);
    }

}
