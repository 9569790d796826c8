/*
 * Click listener that ignores which view was clicked and always calls finishActivity on the sales
 * return list activity it holds.
 */
package com.belrenex.module.order.controller;

import android.view.View;

class SalesReturnListClickListener implements View.OnClickListener {
    
    final SalesReturnListActivity_ activity;
    
    SalesReturnListClickListener(SalesReturnListActivity_ activity) {
        this.activity = activity;
    }
    

    @Override
    public void onClick(View view) {
        activity.finishActivity();
    }
    
}
