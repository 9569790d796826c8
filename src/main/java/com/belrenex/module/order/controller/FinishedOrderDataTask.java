/*
 * Runnable holding an activity and a list; run hands that list, as stored and not copied, to
 * superShowOrders.
 */
package com.belrenex.module.order.controller;

import java.util.List;

class FinishedOrderDataTask implements Runnable {
    
    final FinishedOrderActivity_ activity;
    final List list;
    
    FinishedOrderDataTask(FinishedOrderActivity_ activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void run() {
        activity.superShowOrders(list);
    }
    
}
