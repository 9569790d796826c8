/*
 * Touch listener that hands each motion event to the activity's onQuantityTouch and returns its
 * result, where true tells Android the event was consumed.
 */
package com.belrenex.module.product.controller;

import android.view.MotionEvent;
import android.view.View;

class ProductDetailTouchListener
        implements android.view.View.OnTouchListener {

    final ProductDetailActivity_ activity;

    ProductDetailTouchListener(ProductDetailActivity_ productdetailactivity_) {
        activity = productdetailactivity_;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent) {
        return activity.onQuantityTouch(motionevent);
    }
}
