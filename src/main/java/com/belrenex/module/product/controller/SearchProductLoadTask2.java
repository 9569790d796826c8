/*
 * Runnable keeping one SearchProductActivity_ reference; when it runs, it passes that activity to
 * the static SearchProductActivity_.callSuperHideLoading.
 */
package com.belrenex.module.product.controller;

class SearchProductLoadTask2 implements Runnable {
    final SearchProductActivity_ activity;

    SearchProductLoadTask2(SearchProductActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        SearchProductActivity_.callSuperHideLoading(activity);
    }
}
