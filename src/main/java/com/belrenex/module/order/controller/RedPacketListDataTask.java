/*
 * Runnable that keeps two lists, locals and orders, and on run passes both with the activity to
 * the static callSuperShowRedPackets, in that order.
 */
package com.belrenex.module.order.controller;

import java.util.List;

class RedPacketListDataTask implements Runnable {
    
    final RedPacketListActivity_ activity;
    final List locals;
    final List orders;
    
    RedPacketListDataTask(RedPacketListActivity_ activity, List locals, List orders) {
        this.activity = activity;
        this.locals = locals;
        this.orders = orders;
    }

    @Override
    public void run() {
        RedPacketListActivity_.callSuperShowRedPackets(activity, locals, orders);
    }
    
}
