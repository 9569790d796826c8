/*
 * Runnable that captures an activity and a text string when it is built, then passes both to the
 * static SearchProductActivity_.callSuperShowErrorView when it runs.
 */
package com.belrenex.module.product.controller;

class SearchProductTextTask implements Runnable {
    final SearchProductActivity_ activity;
    final String text;

    SearchProductTextTask(SearchProductActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run()
    {
        SearchProductActivity_.callSuperShowErrorView(activity, text);
    }
}
