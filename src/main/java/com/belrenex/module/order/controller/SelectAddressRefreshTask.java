/*
 * Runnable whose run only calls the static callSuperHideProgress with the activity given to its
 * constructor.
 */
package com.belrenex.module.order.controller;

class SelectAddressRefreshTask implements Runnable {
    
    final SelectAddressActivity_ activity;
    
    SelectAddressRefreshTask(SelectAddressActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SelectAddressActivity_.callSuperHideProgress(activity);
    }
    
}
