/*
 * Runnable holding one ProductListActivity_ reference; when it runs, it passes that activity to
 * the static ProductListActivity_.access$000.
 */
package com.belrenex.module.product.controller;

class ProductListLoadTask5 implements Runnable {
    final ProductListActivity_ activity;

    ProductListLoadTask5(ProductListActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        ProductListActivity_.access$000(activity);
    }
}
