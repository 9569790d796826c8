/*
 * Runnable whose run only calls loadOrderDetail on the activity given to its constructor.
 */
package com.belrenex.module.order.controller;

class OrderDetailLoadTask implements Runnable {
    
    final OrderDetailActivity_ activity;
    
    OrderDetailLoadTask(OrderDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadOrderDetail();
    }
    
}
