/*
 * Click listener that closes the ProductDetailActivity_ it was built with, calling its
 * finishActivity method on each click of the view.
 */
package com.belrenex.module.product.controller;

import android.view.View;

class ProductDetailClickListener
        implements android.view.View.OnClickListener {

    final ProductDetailActivity_ activity;

    ProductDetailClickListener(ProductDetailActivity_ productdetailactivity_) {
        activity = productdetailactivity_;
    }

    @Override
    public void onClick(View view) {
        activity.finishActivity();
    }
}
