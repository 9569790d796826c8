/*
 * Runnable that keeps an activity and a message string and, when run, passes both to the static
 * callSuperShowErrorView.
 */
package com.belrenex.module.order.controller;

class SelectAddressMessageTask implements Runnable {
    
    final SelectAddressActivity_ activity;
    final String message;
    
    SelectAddressMessageTask(SelectAddressActivity_ activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        SelectAddressActivity_.callSuperShowErrorView(activity, message);
    }
    
}
