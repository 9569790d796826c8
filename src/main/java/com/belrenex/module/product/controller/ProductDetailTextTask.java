/*
 * Runnable that captures an activity and a text string when it is built, then passes both to the
 * static ProductDetailActivity_.access$600 when it runs.
 */
package com.belrenex.module.product.controller;

class ProductDetailTextTask implements Runnable {
    final ProductDetailActivity_ activity;
    final String text;

    ProductDetailTextTask(ProductDetailActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run()
    {
        ProductDetailActivity_.access$600(activity, text);
    }
}
