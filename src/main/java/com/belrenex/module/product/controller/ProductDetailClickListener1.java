/*
 * Click listener that passes each clicked view, unchanged, to the onClick method of the
 * ProductDetailActivity_ it was built with.
 */
package com.belrenex.module.product.controller;

import android.view.View;

class ProductDetailClickListener1 implements View.OnClickListener {
    final ProductDetailActivity_ activity;

    ProductDetailClickListener1(ProductDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.onClick(view);
    }
}
