/*
 * Click listener that forwards the clicked view itself, unchanged, to onPhotoClick on the
 * SalesReturnActivity_ passed to its constructor.
 */
package com.belrenex.module.product.controller;

import android.view.View;

class SalesReturnPickClickListener5 implements View.OnClickListener {
    final SalesReturnActivity_ activity;

    SalesReturnPickClickListener5(SalesReturnActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.onPhotoClick(view);
    }
}
