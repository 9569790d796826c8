/*
 * Click listener that forwards each click to the onClick method of its ProductDetailActivity_,
 * passing along the view that was clicked.
 */
package com.belrenex.module.product.controller;

import android.view.View;

class ProductDetailForwardClickListener
        implements android.view.View.OnClickListener {

    final ProductDetailActivity_ activity;

    ProductDetailForwardClickListener(ProductDetailActivity_ productdetailactivity_) {
        activity = productdetailactivity_;
    }

    @Override
    public void onClick(View view) {
        activity.onClick(view);
    }
}
