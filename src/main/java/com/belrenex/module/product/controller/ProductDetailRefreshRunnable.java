/*
 * Runnable that, when run, calls ProductDetailActivity_.callSuperOnLoginStateChanged with the
 * activity it stored at construction.
 */
package com.belrenex.module.product.controller;

class ProductDetailRefreshRunnable
        implements Runnable {

    final ProductDetailActivity_ activity;

    ProductDetailRefreshRunnable(ProductDetailActivity_ productdetailactivity_) {
        activity = productdetailactivity_;
    }

    @Override
    public void run() {
        ProductDetailActivity_.callSuperOnLoginStateChanged(activity);
    }
}
