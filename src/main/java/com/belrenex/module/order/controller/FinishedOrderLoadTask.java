/*
 * Runnable whose run only calls reloadOrders on the activity given to its constructor.
 */
package com.belrenex.module.order.controller;

class FinishedOrderLoadTask implements Runnable {
    
    final FinishedOrderActivity_ activity;
    
    FinishedOrderLoadTask(FinishedOrderActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.reloadOrders();
    }
    
}
