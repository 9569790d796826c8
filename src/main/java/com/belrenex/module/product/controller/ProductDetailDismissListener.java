/*
 * Click listener that dismisses the activity's skuPopup window on each click; skuPopup must be set
 * before the click arrives.
 */
package com.belrenex.module.product.controller;

import android.view.View;

class ProductDetailDismissListener
        implements android.view.View.OnClickListener {

    final ProductDetailActivity activity;

    ProductDetailDismissListener(ProductDetailActivity productdetailactivity) {
        activity = productdetailactivity;
    }

    @Override
    public void onClick(View view) {
        activity.skuPopup.dismiss();
    }
}
