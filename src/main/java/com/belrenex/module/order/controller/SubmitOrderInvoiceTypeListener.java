/*
 * Applies a chosen invoice type label: it shows the label, sets invoiceKind and swaps which
 * invoice views are visible.
 */
package com.belrenex.module.order.controller;

import android.view.View;

import com.belrenex.widget.AccountInputListener;

class SubmitOrderInvoiceTypeListener implements AccountInputListener {
    
    final SubmitOrderActivity activity;
    
    SubmitOrderInvoiceTypeListener(SubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStringSelected(String labelText) {
        activity.invoiceTypeView.setText(labelText);
        // Only an exact match of this fixed label gives kind "0" with the tax layout shown; any
        // other label, including unexpected text, gives kind "1" with the container and tax label
        // shown instead.
        if (labelText.equals("普通发票")) {
            activity.invoiceKind = "0";
            activity.invoiceTaxLabel.setVisibility(View.GONE);
            activity.invoiceContainer.setVisibility(View.GONE);
            activity.taxLayout.setVisibility(View.VISIBLE);
        } else {
            activity.invoiceKind = "1";
            activity.taxLayout.setVisibility(View.GONE);
            activity.invoiceContainer.setVisibility(View.VISIBLE);
            activity.invoiceTaxLabel.setVisibility(View.VISIBLE);
        }
    }
    
}
