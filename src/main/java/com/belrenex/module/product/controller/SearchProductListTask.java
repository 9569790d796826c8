/*
 * Runnable that, when run, calls the static SearchProductListActivity_.callSuperHideErrorView for
 * the activity it was built with.
 */
package com.belrenex.module.product.controller;

class SearchProductListTask
    implements Runnable
{

    SearchProductListTask(SearchProductListActivity_ searchproductlistactivity_)
    {
        activity = searchproductlistactivity_;
    }

    @Override
    public void run()
    {
        SearchProductListActivity_.callSuperHideErrorView(activity);
    }

    final SearchProductListActivity_ activity;
}
