/*
 * Click listener that ignores the clicked view and calls finishActivity on the
 * SearchProductActivity_ passed to its constructor.
 */
package com.belrenex.module.product.controller;

import android.view.View;

class SearchProductRefreshClickListener implements View.OnClickListener {
    final SearchProductActivity_ activity;

    SearchProductRefreshClickListener(SearchProductActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.finishActivity();
    }
}
