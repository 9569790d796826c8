/*
 * Runnable that, when run, calls the static SearchProductListActivity_.callSuperHideLoading with
 * the activity captured at construction.
 */
package com.belrenex.module.product.controller;

class SearchProductListStartTask
    implements Runnable
{

    SearchProductListStartTask(SearchProductListActivity_ searchproductlistactivity_)
    {
        activity = searchproductlistactivity_;
    }

    @Override
    public void run()
    {
        SearchProductListActivity_.callSuperHideLoading(activity);
    }

    final SearchProductListActivity_ activity;
}
