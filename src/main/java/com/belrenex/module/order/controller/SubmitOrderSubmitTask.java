/*
 * Runnable that bundles a submission outcome, a flag, order, address and invoice maps, total
 * price, freight and a message, and on run forwards them with the activity to the static
 * access$400.
 */
package com.belrenex.module.order.controller;

import java.util.HashMap;

class SubmitOrderSubmitTask implements Runnable {
    
    final SubmitOrderActivity_ activity;
    final boolean flag;
    final HashMap orderMap;
    final HashMap addressMap;
    final HashMap invoiceMap;
    final String totalPrice;
    final String freight;
    final String message;
    
    SubmitOrderSubmitTask(SubmitOrderActivity_ activity, boolean flag, HashMap orderMap, HashMap addressMap,
                    HashMap invoiceMap, String totalPrice, String freight, String message) {
        this.activity = activity;
        this.flag = flag;
        this.orderMap = orderMap;
        this.addressMap = addressMap;
        this.invoiceMap = invoiceMap;
        this.totalPrice = totalPrice;
        this.freight = freight;
        this.message = message;
    }

    @Override
    public void run() {
        // The maps are passed as stored, not copied, so any change made to them before run is what
        // the receiver sees.
        SubmitOrderActivity_.access$400(activity, flag, orderMap, addressMap, invoiceMap, totalPrice, freight, message);
    }
    
}
