/*
 * Click listener that calls goHome() on the SearchProductListActivity_ it was given, for any
 * click, ignoring the clicked view.
 */
package com.belrenex.module.product.controller;

import android.view.View;

class SearchProductListClickListener
    implements View.OnClickListener
{

    SearchProductListClickListener(SearchProductListActivity_ searchproductlistactivity_)
    {
        activity = searchproductlistactivity_;
    }

    @Override
    public void onClick(View view)
    {
        activity.goHome();
    }

    final SearchProductListActivity_ activity;
}
