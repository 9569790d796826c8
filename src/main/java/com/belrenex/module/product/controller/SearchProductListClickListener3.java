/*
 * Click listener that ignores the clicked view and calls showFilter on the
 * SearchProductListActivity_ passed to its constructor.
 */
package com.belrenex.module.product.controller;

import android.view.View;

class SearchProductListClickListener3 implements View.OnClickListener {
    final SearchProductListActivity_ activity;

    SearchProductListClickListener3(SearchProductListActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.showFilter();
    }
}
