/*
 * Click listener that ignores the clicked view and calls pickImage on the SalesReturnActivity_ it
 * was built with.
 */
package com.belrenex.module.product.controller;

import android.view.View;

class SalesReturnClickListener3 implements View.OnClickListener {
    final SalesReturnActivity_ activity;

    SalesReturnClickListener3(SalesReturnActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.pickImage();
    }
}
