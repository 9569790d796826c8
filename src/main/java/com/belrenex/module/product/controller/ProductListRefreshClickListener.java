/*
 * Click listener that ignores the clicked view and calls finishActivity on the
 * ProductListActivity_ passed to its constructor.
 */
package com.belrenex.module.product.controller;

import android.view.View;

class ProductListRefreshClickListener implements View.OnClickListener {
    final ProductListActivity_ activity;

    ProductListRefreshClickListener(ProductListActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.finishActivity();
    }
}
