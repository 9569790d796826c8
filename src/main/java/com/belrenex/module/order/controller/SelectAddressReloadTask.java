/*
 * Runnable whose run only calls the static callSuperHideErrorView with the activity given to its
 * constructor.
 */
package com.belrenex.module.order.controller;

class SelectAddressReloadTask implements Runnable {
    
    final SelectAddressActivity_ activity;
    
    SelectAddressReloadTask(SelectAddressActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SelectAddressActivity_.callSuperHideErrorView(activity);
    }
    
}
