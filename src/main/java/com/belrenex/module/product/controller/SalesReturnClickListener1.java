/*
 * Click listener that ignores the clicked view and calls requestRefund on the SalesReturnActivity_
 * it was built with.
 */
package com.belrenex.module.product.controller;

import android.view.View;

class SalesReturnClickListener1 implements View.OnClickListener {
    final SalesReturnActivity_ activity;

    SalesReturnClickListener1(SalesReturnActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.requestRefund();
    }
}
