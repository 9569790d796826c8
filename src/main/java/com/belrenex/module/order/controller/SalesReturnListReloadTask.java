/*
 * Runnable whose run only calls the static callSuperHideErrorView with the activity given to its
 * constructor.
 */
package com.belrenex.module.order.controller;

class SalesReturnListReloadTask implements Runnable {
    
    final SalesReturnListActivity_ activity;
    
    SalesReturnListReloadTask(SalesReturnListActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SalesReturnListActivity_.callSuperHideErrorView(activity);
    }
    
}
