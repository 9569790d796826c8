/*
 * Click listener that ignores the clicked view and calls finishActivity on the
 * SalesReturnActivity_ passed to its constructor.
 */
package com.belrenex.module.product.controller;

import android.view.View;

class SalesReturnRefreshClickListener implements View.OnClickListener {
    final SalesReturnActivity_ activity;

    SalesReturnRefreshClickListener(SalesReturnActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.finishActivity();
    }
}
