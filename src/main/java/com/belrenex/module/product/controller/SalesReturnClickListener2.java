/*
 * Click listener that ignores the clicked view and calls close on the SalesReturnActivity_ it was
 * built with.
 */
package com.belrenex.module.product.controller;

import android.view.View;

class SalesReturnClickListener2 implements View.OnClickListener {
    final SalesReturnActivity_ activity;

    SalesReturnClickListener2(SalesReturnActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.close();
    }
}
