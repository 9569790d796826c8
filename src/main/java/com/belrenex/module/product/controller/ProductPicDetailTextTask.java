/*
 * Runnable that captures an activity and a text string when it is built, then passes both to the
 * static ProductPicDetailActivity_.access$100 when it runs.
 */
package com.belrenex.module.product.controller;

class ProductPicDetailTextTask implements Runnable {
    final ProductPicDetailActivity_ activity;
    final String text;

    ProductPicDetailTextTask(ProductPicDetailActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run()
    {
        ProductPicDetailActivity_.access$100(activity, text);
    }
}
