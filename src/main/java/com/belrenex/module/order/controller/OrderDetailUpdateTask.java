/*
 * Runnable whose run only calls updateOrderDetail on the activity given to its constructor.
 */
package com.belrenex.module.order.controller;

class OrderDetailUpdateTask implements Runnable {
    
    final OrderDetailActivity_ activity;
    
    OrderDetailUpdateTask(OrderDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.updateOrderDetail();
    }
    
}
