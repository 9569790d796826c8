/*
 * Runnable whose run only calls the static access$000 with the activity given to its constructor.
 */
package com.belrenex.module.order.controller;

class SubmitOrderLoadTask implements Runnable {
    
    final SubmitOrderActivity_ activity;
    
    SubmitOrderLoadTask(SubmitOrderActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SubmitOrderActivity_.access$000(activity);
    }
    
}
