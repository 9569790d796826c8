/*
 * Runnable whose run only calls the static callSuperHideLoading with the activity given to its
 * constructor.
 */
package com.belrenex.module.order.controller;

class SalesReturnListUpdateTask implements Runnable {
    
    final SalesReturnListActivity_ activity;
    
    SalesReturnListUpdateTask(SalesReturnListActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SalesReturnListActivity_.callSuperHideLoading(activity);
    }
    
}
