/*
 * Runnable holding one ProductListActivity_ reference; when it runs, it passes that activity to
 * the static ProductListActivity_.access$400.
 */
package com.belrenex.module.product.controller;

class ProductListLoadTask3 implements Runnable {
    final ProductListActivity_ activity;

    ProductListLoadTask3(ProductListActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        ProductListActivity_.access$400(activity);
    }
}
