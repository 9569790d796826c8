/*
 * Runnable that keeps a list and, when run, passes it as stored, not copied, with the activity to
 * the static callSuperShowList.
 */
package com.belrenex.module.order.controller;

import java.util.List;

class SalesReturnListDataTask implements Runnable {
    
    final SalesReturnListActivity_ activity;
    final List list;
    
    SalesReturnListDataTask(SalesReturnListActivity_ activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void run() {
        SalesReturnListActivity_.callSuperShowList(activity, list);
    }
    
}
