/*
 * Runnable that keeps an activity and a message, and on run passes that message to
 * superShowErrorView on the activity.
 */
package com.belrenex.module.order.controller;

class CouponListMessageTask implements Runnable {
    
    final CouponListActivity_ activity;
    final String message;
    
    CouponListMessageTask(CouponListActivity_ activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        activity.superShowErrorView(message);
    }
    
}
