/*
 * Runnable holding one ProductListActivity_ reference; when it runs, it passes that activity to
 * the static ProductListActivity_.access$300.
 */
package com.belrenex.module.product.controller;

class ProductListLoadTask2 implements Runnable {
    final ProductListActivity_ activity;

    ProductListLoadTask2(ProductListActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        ProductListActivity_.access$300(activity);
    }
}
