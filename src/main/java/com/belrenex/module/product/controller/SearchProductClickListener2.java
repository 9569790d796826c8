/*
 * Click listener that ignores the clicked view and calls search on the SearchProductActivity_
 * passed to its constructor.
 */
package com.belrenex.module.product.controller;

import android.view.View;

class SearchProductClickListener2 implements View.OnClickListener {
    final SearchProductActivity_ activity;

    SearchProductClickListener2(SearchProductActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.search();
    }
}
