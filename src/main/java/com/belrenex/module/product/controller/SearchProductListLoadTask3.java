/*
 * Runnable holding one SearchProductListActivity_ reference; when it runs, it passes that activity
 * to the static SearchProductListActivity_.callSuperShowLoading.
 */
package com.belrenex.module.product.controller;

class SearchProductListLoadTask3 implements Runnable {
    final SearchProductListActivity_ activity;

    SearchProductListLoadTask3(SearchProductListActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        SearchProductListActivity_.callSuperShowLoading(activity);
    }
}
