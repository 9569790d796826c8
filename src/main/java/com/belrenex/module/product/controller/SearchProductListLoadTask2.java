/*
 * Runnable holding one SearchProductListActivity_ reference; when it runs, it passes that activity
 * to the static SearchProductListActivity_.callSuperRefresh.
 */
package com.belrenex.module.product.controller;

class SearchProductListLoadTask2 implements Runnable {
    final SearchProductListActivity_ activity;

    SearchProductListLoadTask2(SearchProductListActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        SearchProductListActivity_.callSuperRefresh(activity);
    }
}
