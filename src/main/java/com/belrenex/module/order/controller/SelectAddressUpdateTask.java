/*
 * Runnable whose run only calls the static callSuperHideLoading with the activity given to its
 * constructor.
 */
package com.belrenex.module.order.controller;

class SelectAddressUpdateTask implements Runnable {
    
    final SelectAddressActivity_ activity;
    
    SelectAddressUpdateTask(SelectAddressActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SelectAddressActivity_.callSuperHideLoading(activity);
    }
    
}
