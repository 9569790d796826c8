/*
 * Runnable keeping one ProductDetailActivity_ reference; when it runs, it passes only that
 * activity to the static ProductDetailActivity_.access$800.
 */
package com.belrenex.module.product.controller;

class ProductDetailUpdateTask implements Runnable {
    final ProductDetailActivity_ activity;

    ProductDetailUpdateTask(ProductDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        ProductDetailActivity_.access$800(activity);
    }
}
