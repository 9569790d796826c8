/*
 * Click listener that ignores the clicked view and calls applySortType4 on the
 * ProductListActivity_ passed to its constructor.
 */
package com.belrenex.module.product.controller;

import android.view.View;

class ProductListButtonClickListener6 implements View.OnClickListener {
    final ProductListActivity_ activity;

    ProductListButtonClickListener6(ProductListActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.applySortType4();
    }
}
