/*
 * Runnable that captures payment type, status and amount strings and, when run, passes them
 * unchanged in that order to superShowPayment; all three are strings, so their order is not
 * type-checked.
 */
package com.belrenex.module.order.controller;

class OrderDetailStatusTask implements Runnable {
    
    final OrderDetailActivity_ activity;
    final String payType, payStatus, payAmount;
    
    OrderDetailStatusTask(OrderDetailActivity_ activity, String payType, String payStatus, String payAmount) {
        this.activity = activity;
        this.payType = payType;
        this.payStatus = payStatus;
        this.payAmount = payAmount;
    }

    @Override
    public void run() {
        activity.superShowPayment(payType, payStatus, payAmount);
    }
    
}
