/*
 * Runnable that stores an activity and a url string, then hands both unchanged to the static
 * ProductDetailActivity_.access$400 when it runs.
 */
package com.belrenex.module.product.controller;

class ProductDetailUrlTask implements Runnable {
    final ProductDetailActivity_ activity;
    final String url;

    ProductDetailUrlTask(ProductDetailActivity_ activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run()
    {
        ProductDetailActivity_.access$400(activity, url);
    }
}
