/*
 * Runnable whose run only calls updateOrders on the activity given to its constructor.
 */
package com.belrenex.module.order.controller;

class FinishedOrderUpdateTask implements Runnable {
    
    final FinishedOrderActivity_ activity;
    
    FinishedOrderUpdateTask(FinishedOrderActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.updateOrders();
    }
    
}
