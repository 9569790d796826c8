/*
 * Runnable that captures an activity and a text string, then passes both unchanged to the static
 * ProductListActivity_.access$100 when it runs.
 */
package com.belrenex.module.product.controller;

class ProductListTextTask implements Runnable {
    final ProductListActivity_ activity;
    final String text;

    ProductListTextTask(ProductListActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run()
    {
        ProductListActivity_.access$100(activity, text);
    }
}
