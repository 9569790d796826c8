/*
 * Confirmation result handler that acts only on a negative answer: it hides the invoice form,
 * resets the toggle label, clears invoiceEnabled before submitOrder runs, then submits the order.
 */
package com.belrenex.module.order.controller;

import com.belrenex.widget.ConfirmResultListener;

class SubmitOrderInvoiceSwitchListener implements ConfirmResultListener {
    
    final SubmitOrderActivity activity;
    
    SubmitOrderInvoiceSwitchListener(SubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isConfirm) {
        if(!isConfirm) {
            activity.hideInvoiceForm();
            activity.invoiceToggleView.setText("开具发票");
            activity.invoiceEnabled = false;
            activity.submitOrder();
        }
    }
    
}
