/*
 * Runnable that captures a TimelineAdapter plus order number and status strings, then on run hands
 * all three to superShowProducts on the activity, in the same order as the constructor.
 */
package com.belrenex.module.order.controller;

import com.belrenex.adapter.TimelineAdapter;

class OrderDetailTimelineTask implements Runnable {
    
    final OrderDetailActivity_ activity;
    final TimelineAdapter adapter;
    final String orderNo, status;
    
    OrderDetailTimelineTask(OrderDetailActivity_ activity, TimelineAdapter adapter, String orderNo, String status) {
        this.activity = activity;
        this.adapter = adapter;
        this.orderNo = orderNo;
        this.status = status;
    }

    @Override
    public void run() {
        activity.superShowProducts(adapter, orderNo, status);
    }
    
}
