/*
 * Runnable whose run only calls the static callSuperHideLoading with the activity given to its
 * constructor.
 */
package com.belrenex.module.order.controller;

class RedPacketListUpdateTask implements Runnable {
    
    final RedPacketListActivity_ activity;
    
    RedPacketListUpdateTask(RedPacketListActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RedPacketListActivity_.callSuperHideLoading(activity);
    }
    
}
