/*
 * Click listener that ignores the clicked view and calls finishActivity on the
 * ProductPicDetailActivity_ passed to its constructor.
 */
package com.belrenex.module.product.controller;

import android.view.View;

class ProductPicDetailClickListener implements View.OnClickListener {
    final ProductPicDetailActivity_ activity;

    ProductPicDetailClickListener(ProductPicDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.finishActivity();
    }
}
