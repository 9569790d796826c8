/*
 * Applies a chosen invoice title label: the label is shown, and invoiceContent becomes "0" for an
 * exact match of the fixed personal label and "1" for any other text.
 */
package com.belrenex.module.order.controller;

import com.belrenex.widget.AccountInputListener;

class SubmitOrderPersonalInvoiceListener implements AccountInputListener {
    
    final SubmitOrderActivity activity;
    
    SubmitOrderPersonalInvoiceListener(SubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStringSelected(String labelText) {
        activity.invoiceTitleView.setText(labelText);
        if (labelText.equals("个人发票")) {
            activity.invoiceContent = "0";
        } else {
            activity.invoiceContent = "1";
        }
    }
    
}
