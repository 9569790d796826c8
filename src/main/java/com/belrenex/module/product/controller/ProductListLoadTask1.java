/*
 * Runnable holding one ProductListActivity_ reference; when it runs, it passes that activity to
 * the static ProductListActivity_.access$200.
 */
package com.belrenex.module.product.controller;

class ProductListLoadTask1 implements Runnable {
    final ProductListActivity_ activity;

    ProductListLoadTask1(ProductListActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        ProductListActivity_.access$200(activity);
    }
}
