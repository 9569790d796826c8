/*
 * Runnable that, when run, calls ProductDetailActivity_.callSuperHideErrorView with the activity
 * it stored at construction.
 */
package com.belrenex.module.product.controller;

class ProductDetailLoadRunnable
        implements Runnable {

    final ProductDetailActivity_ activity;

    ProductDetailLoadRunnable(ProductDetailActivity_ productdetailactivity_) {
        activity = productdetailactivity_;
    }

    @Override
    public void run() {
        ProductDetailActivity_.callSuperHideErrorView(activity);
    }
}
