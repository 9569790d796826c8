/*
 * Runnable that, when run, calls ProductDetailActivity_.callSuperHideLoading with the activity it
 * stored at construction.
 */
package com.belrenex.module.product.controller;

class ProductDetailShowRunnable
        implements Runnable {

    final ProductDetailActivity_ activity;

    ProductDetailShowRunnable(ProductDetailActivity_ productdetailactivity_) {
        activity = productdetailactivity_;
    }

    @Override
    public void run() {
        ProductDetailActivity_.callSuperHideLoading(activity);
    }
}
