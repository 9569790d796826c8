/*
 * Click listener that ignores the clicked view and calls finishActivity on the
 * SearchProductListActivity_ instance passed to its constructor.
 */
package com.belrenex.module.product.controller;

import android.view.View;

class SearchProductListRefreshClickListener implements View.OnClickListener {
    final SearchProductListActivity_ activity;

    SearchProductListRefreshClickListener(SearchProductListActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.finishActivity();
    }
}
