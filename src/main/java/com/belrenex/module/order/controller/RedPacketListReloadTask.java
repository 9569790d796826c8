/*
 * Runnable whose run only calls the static callSuperHideErrorView with the activity given to its
 * constructor.
 */
package com.belrenex.module.order.controller;

class RedPacketListReloadTask implements Runnable {
    
    final RedPacketListActivity_ activity;
    
    RedPacketListReloadTask(RedPacketListActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RedPacketListActivity_.callSuperHideErrorView(activity);
    }
    
}
