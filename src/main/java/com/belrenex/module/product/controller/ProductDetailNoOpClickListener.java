/*
 * Click listener whose onClick body is empty, so clicks on the view it is set on trigger no
 * action.
 */
package com.belrenex.module.product.controller;

import android.view.View;

class ProductDetailNoOpClickListener
        implements android.view.View.OnClickListener {

    final ProductDetailActivity activity;

    ProductDetailNoOpClickListener(ProductDetailActivity productdetailactivity) {
        activity = productdetailactivity;
    }

    @Override
    public void onClick(View view) {
    }
}
