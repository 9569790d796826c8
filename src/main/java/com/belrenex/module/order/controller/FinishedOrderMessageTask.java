/*
 * Runnable that keeps an activity and a message, and on run passes that message to
 * superShowErrorView on the activity.
 */
package com.belrenex.module.order.controller;

class FinishedOrderMessageTask implements Runnable {
    
    final FinishedOrderActivity_ activity;
    final String message;
    
    FinishedOrderMessageTask(FinishedOrderActivity_ activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        activity.superShowErrorView(message);
    }
    
}
