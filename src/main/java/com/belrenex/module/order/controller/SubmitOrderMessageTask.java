/*
 * Runnable that keeps an activity and a message, and when run passes both to the static
 * access$100.
 */
package com.belrenex.module.order.controller;

class SubmitOrderMessageTask implements Runnable {
    
    final SubmitOrderActivity_ activity;
    final String message;
    
    SubmitOrderMessageTask(SubmitOrderActivity_ activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        SubmitOrderActivity_.access$100(activity, message);
    }
    
}
