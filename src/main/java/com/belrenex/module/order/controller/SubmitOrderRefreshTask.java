/*
 * Runnable whose run only calls the static access$500 with the activity given to its constructor.
 */
package com.belrenex.module.order.controller;

class SubmitOrderRefreshTask implements Runnable {
    
    final SubmitOrderActivity_ activity;
    
    SubmitOrderRefreshTask(SubmitOrderActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SubmitOrderActivity_.access$500(activity);
    }
    
}
