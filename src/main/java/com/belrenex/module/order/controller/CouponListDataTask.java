/*
 * Defers a coupon display: the two lists captured at construction are handed, as stored, to
 * superShowCoupons on the stored activity whenever the Runnable is run.
 */
package com.belrenex.module.order.controller;

import java.util.List;

class CouponListDataTask implements Runnable {
    
    final CouponListActivity_ activity;
    final List available, unavailable;
    
    CouponListDataTask(CouponListActivity_ activity, List available, List unavailable) {
        this.activity = activity;
        this.available = available;
        this.unavailable = unavailable;
    }

    @Override
    public void run() {
        activity.superShowCoupons(available, unavailable);
    }
    
}
