/*
 * Runnable that keeps an activity and a message string and, when run, passes both to the static
 * callSuperShowErrorView.
 */
package com.belrenex.module.order.controller;

class SalesReturnListMessageTask implements Runnable {
    
    final SalesReturnListActivity_ activity;
    final String message;
    
    SalesReturnListMessageTask(SalesReturnListActivity_ activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        SalesReturnListActivity_.callSuperShowErrorView(activity, message);
    }
    
}
