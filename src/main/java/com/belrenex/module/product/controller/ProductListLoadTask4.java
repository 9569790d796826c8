/*
 * Runnable holding one ProductListActivity_ reference; when it runs, it passes that activity to
 * the static ProductListActivity_.access$500.
 */
package com.belrenex.module.product.controller;

class ProductListLoadTask4 implements Runnable {
    final ProductListActivity_ activity;

    ProductListLoadTask4(ProductListActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        ProductListActivity_.access$500(activity);
    }
}
