/*
 * Runnable keeping one ProductPicDetailActivity_ reference; when it runs, it passes that activity
 * to the static ProductPicDetailActivity_.access$200.
 */
package com.belrenex.module.product.controller;

class ProductPicDetailLoadTask2 implements Runnable {
    final ProductPicDetailActivity_ activity;

    ProductPicDetailLoadTask2(ProductPicDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        ProductPicDetailActivity_.access$200(activity);
    }
}
