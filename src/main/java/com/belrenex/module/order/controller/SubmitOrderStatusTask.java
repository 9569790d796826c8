/*
 * Runnable that keeps a boolean flag and a message and, when run, passes both with the activity to
 * the static access$300, flag first.
 */
package com.belrenex.module.order.controller;

class SubmitOrderStatusTask implements Runnable {
    
    final SubmitOrderActivity_ activity;
    final boolean flag;
    final String message;
    
    SubmitOrderStatusTask(SubmitOrderActivity_ activity, boolean flag, String message) {
        this.activity = activity;
        this.flag = flag;
        this.message = message;
    }

    @Override
    public void run() {
        SubmitOrderActivity_.access$300(activity, flag, message);
    }
    
}
