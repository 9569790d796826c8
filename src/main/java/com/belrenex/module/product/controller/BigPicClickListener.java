/*
 * Click listener that forwards every click, together with the clicked view, to the onButtonClick
 * method of its ProductBigPicActivity_.
 */
package com.belrenex.module.product.controller;

import android.view.View;

class BigPicClickListener
        implements android.view.View.OnClickListener {

    final ProductBigPicActivity_ activity;

    BigPicClickListener(ProductBigPicActivity_ productbigpicactivity_) {
        activity = productbigpicactivity_;
    }

    @Override
    public void onClick(View view) {
        activity.onButtonClick(view);
    }
}
