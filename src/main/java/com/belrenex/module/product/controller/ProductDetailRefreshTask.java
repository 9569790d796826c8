/*
 * Runnable keeping one ProductDetailActivity_ reference; when it runs, it passes that activity to
 * the static ProductDetailActivity_.access$700.
 */
package com.belrenex.module.product.controller;

class ProductDetailRefreshTask implements Runnable {
    final ProductDetailActivity_ activity;

    ProductDetailRefreshTask(ProductDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        ProductDetailActivity_.access$700(activity);
    }
}
