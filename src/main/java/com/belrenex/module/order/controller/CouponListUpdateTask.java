/*
 * Runnable whose run only calls updateCoupons on the activity given to its constructor.
 */
package com.belrenex.module.order.controller;

class CouponListUpdateTask implements Runnable {
    
    final CouponListActivity_ activity;
    
    CouponListUpdateTask(CouponListActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.updateCoupons();
    }
    
}
