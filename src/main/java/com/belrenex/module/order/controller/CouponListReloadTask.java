/*
 * Runnable whose run only calls reloadCoupons on the activity given to its constructor.
 */
package com.belrenex.module.order.controller;

class CouponListReloadTask implements Runnable {
    
    final CouponListActivity_ activity;
    
    CouponListReloadTask(CouponListActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.reloadCoupons();
    }
    
}
