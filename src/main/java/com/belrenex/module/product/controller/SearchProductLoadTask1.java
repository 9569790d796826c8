/*
 * Runnable keeping one SearchProductActivity_ reference; when it runs, it passes that activity to
 * the static SearchProductActivity_.callSuperHideErrorView.
 */
package com.belrenex.module.product.controller;

class SearchProductLoadTask1 implements Runnable {
    final SearchProductActivity_ activity;

    SearchProductLoadTask1(SearchProductActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        SearchProductActivity_.callSuperHideErrorView(activity);
    }
}
