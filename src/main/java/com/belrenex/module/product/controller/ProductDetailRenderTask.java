/*
 * Runnable keeping one ProductDetailActivity_ reference; when it runs, it passes only that
 * activity to the static ProductDetailActivity_.access$900.
 */
package com.belrenex.module.product.controller;

class ProductDetailRenderTask implements Runnable {
    final ProductDetailActivity_ activity;

    ProductDetailRenderTask(ProductDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        ProductDetailActivity_.access$900(activity);
    }
}
