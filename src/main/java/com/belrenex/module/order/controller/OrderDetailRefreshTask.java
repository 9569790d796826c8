/*
 * Runnable whose run only calls refreshOrderDetail on the activity given to its constructor.
 */
package com.belrenex.module.order.controller;

class OrderDetailRefreshTask implements Runnable {
    
    final OrderDetailActivity_ activity;
    
    OrderDetailRefreshTask(OrderDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshOrderDetail();
    }
    
}
