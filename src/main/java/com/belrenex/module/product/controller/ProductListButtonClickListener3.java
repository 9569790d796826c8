/*
 * Click listener that ignores the clicked view and calls showFilterMenu on the
 * ProductListActivity_ passed to its constructor.
 */
package com.belrenex.module.product.controller;

import android.view.View;

class ProductListButtonClickListener3 implements View.OnClickListener {
    final ProductListActivity_ activity;

    ProductListButtonClickListener3(ProductListActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.showFilterMenu();
    }
}
