/*
 * Click listener that ignores the clicked view and calls submit on the SalesReturnActivity_ passed
 * to its constructor.
 */
package com.belrenex.module.product.controller;

import android.view.View;

class SalesReturnSubmitClickListener implements View.OnClickListener {
    final SalesReturnActivity_ activity;

    SalesReturnSubmitClickListener(SalesReturnActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.submit();
    }
}
