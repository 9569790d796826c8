/*
 * Click listener that ignores the clicked view and calls sortDefault on the
 * SearchProductListActivity_ passed to its constructor.
 */
package com.belrenex.module.product.controller;

import android.view.View;

class SearchProductListClickListener1 implements View.OnClickListener {
    final SearchProductListActivity_ activity;

    SearchProductListClickListener1(SearchProductListActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.sortDefault();
    }
}
