/*
 * Runnable that keeps an activity and a message, and on run passes that message to
 * superShowErrorView on the activity.
 */
package com.belrenex.module.order.controller;

class OrderDetailMessageTask implements Runnable {
    
    final OrderDetailActivity_ activity;
    final String message;
    
    OrderDetailMessageTask(OrderDetailActivity_ activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        activity.superShowErrorView(message);
    }
    
}
