/*
 * Click listener that ignores the clicked view and calls loadMore on the ProductListActivity_
 * passed to its constructor.
 */
package com.belrenex.module.product.controller;

import android.view.View;

class ProductListButtonClickListener2 implements View.OnClickListener {
    final ProductListActivity_ activity;

    ProductListButtonClickListener2(ProductListActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.loadMore();
    }
}
