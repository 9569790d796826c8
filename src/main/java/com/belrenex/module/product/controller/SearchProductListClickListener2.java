/*
 * Click listener that ignores the clicked view and calls sortByPrice on the
 * SearchProductListActivity_ passed to its constructor.
 */
package com.belrenex.module.product.controller;

import android.view.View;

class SearchProductListClickListener2 implements View.OnClickListener {
    final SearchProductListActivity_ activity;

    SearchProductListClickListener2(SearchProductListActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.sortByPrice();
    }
}
