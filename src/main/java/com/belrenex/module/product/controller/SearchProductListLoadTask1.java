/*
 * Runnable holding one SearchProductListActivity_ reference; when it runs, it passes that activity
 * to the static SearchProductListActivity_.callSuperScrollToTop.
 */
package com.belrenex.module.product.controller;

class SearchProductListLoadTask1 implements Runnable {
    final SearchProductListActivity_ activity;

    SearchProductListLoadTask1(SearchProductListActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        SearchProductListActivity_.callSuperScrollToTop(activity);
    }
}
