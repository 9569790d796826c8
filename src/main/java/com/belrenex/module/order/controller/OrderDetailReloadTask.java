/*
 * Runnable whose run only calls reloadOrderDetail on the activity given to its constructor.
 */
package com.belrenex.module.order.controller;

class OrderDetailReloadTask implements Runnable {
    
    final OrderDetailActivity_ activity;
    
    OrderDetailReloadTask(OrderDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.reloadOrderDetail();
    }
    
}
