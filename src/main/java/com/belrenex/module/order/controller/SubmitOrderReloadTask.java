/*
 * Runnable whose run only calls the static access$600 with the activity given to its constructor.
 */
package com.belrenex.module.order.controller;

class SubmitOrderReloadTask implements Runnable {
    
    final SubmitOrderActivity_ activity;
    
    SubmitOrderReloadTask(SubmitOrderActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SubmitOrderActivity_.access$600(activity);
    }
    
}
