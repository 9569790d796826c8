/*
 * Runnable that captures an order number, total price and pay time as strings and, when run,
 * passes them in that order to superShowSummary on the activity.
 */
package com.belrenex.module.order.controller;

class OrderDetailPayTask implements Runnable {
    
    final OrderDetailActivity_ activity;
    final String orderNo, totalPrice, payTime;
    
    OrderDetailPayTask(OrderDetailActivity_ activity, String orderNo, String totalPrice, String payTime) {
        this.activity = activity;
        this.orderNo = orderNo;
        this.totalPrice = totalPrice;
        this.payTime = payTime;
    }

    @Override
    public void run() {
        activity.superShowSummary(orderNo, totalPrice, payTime);
    }
    
}
