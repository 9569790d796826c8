/*
 * Runnable keeping one ProductPicDetailActivity_ reference; when it runs, it passes that activity
 * to the static ProductPicDetailActivity_.access$000.
 */
package com.belrenex.module.product.controller;

class ProductPicDetailLoadTask1 implements Runnable {
    final ProductPicDetailActivity_ activity;

    ProductPicDetailLoadTask1(ProductPicDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        ProductPicDetailActivity_.access$000(activity);
    }
}
