/*
 * Runnable whose run does not reload directly: it posts a second Runnable to activity.mainHandler,
 * so reloadContent runs later on that handler's looper thread.
 */
package com.belrenex.module.order.controller;

class OrderDetailPostTask implements Runnable {
    
    final OrderDetailActivity_ activity;
    
    OrderDetailPostTask(OrderDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                activity.reloadContent();
            }
        });
    }
    
}
