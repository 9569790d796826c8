/*
 * Runnable that captures an activity and twenty values when it is built, then passes all of them
 * in the same order to the static ProductDetailActivity_.access$200 when it runs. The three lists
 * and the map are stored as given, not copied, so any change made to them before run() is seen by
 * the call.
 */
package com.belrenex.module.product.controller;

import java.util.HashMap;
import java.util.List;

class ProductDetailReloadTask implements Runnable {
    final ProductDetailActivity_ activity;
    final String title;
    final boolean showDialog;
    final List imageUrls;
    final String description;
    final String price;
    final String brand;
    final String category;
    final String shopName;
    final String shopId;
    final List specs;
    final String remark;
    final List reviews;
    final int position;
    final List items;
    final HashMap params;
    final String orderNo;
    final String code;
    final String phone;
    final String address;
    final boolean refresh;

    /**
     * Parameter order matches both the field order and the argument order in run(). Adding or
     * reordering a value means changing all three places together.
     */
    ProductDetailReloadTask(ProductDetailActivity_ activity, String title, boolean showDialog, List imageUrls, String description, String price, String brand, String category, String shopName, String shopId, List specs, String remark, List reviews, int position, List items, HashMap params, String orderNo, String code, String phone, String address, boolean refresh)
    {
        this.activity = activity;
        this.title = title;
        this.showDialog = showDialog;
        this.imageUrls = imageUrls;
        this.description = description;
        this.price = price;
        this.brand = brand;
        this.category = category;
        this.shopName = shopName;
        this.shopId = shopId;
        this.specs = specs;
        this.remark = remark;
        this.reviews = reviews;
        this.position = position;
        this.items = items;
        this.params = params;
        this.orderNo = orderNo;
        this.code = code;
        this.phone = phone;
        this.address = address;
        this.refresh = refresh;
    }

    @Override
    public void run()
    {
        // Values are passed by position, and many of them are Strings. Swapping two of them would
        // still compile but would deliver the wrong values.
        ProductDetailActivity_.access$200(activity, title, showDialog, imageUrls, description, price, brand, category, shopName, shopId, specs, remark, reviews, position, items, params, orderNo, code, phone, address, refresh);
    }
}
