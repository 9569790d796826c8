/*
 * Runnable storing an activity and a message string; when run it passes both to
 * ProductDetailActivity_.callSuperShowErrorView.
 */
package com.belrenex.module.product.controller;

class ProductDetailMessageRunnable
        implements Runnable {

    final ProductDetailActivity_ activity;

    ProductDetailMessageRunnable(ProductDetailActivity_ productdetailactivity_, String s) {
        activity = productdetailactivity_;
        message = s;
    }

    final String message;

    @Override
    public void run() {
        ProductDetailActivity_.callSuperShowErrorView(activity, message);
    }
}
