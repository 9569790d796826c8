/*
 * Click listener that ignores which view was clicked and always calls finishActivity on the
 * activity it was built with.
 */
package com.belrenex.module.order.controller;

import android.view.View;

class OrderDetailClickListener implements View.OnClickListener {
    
    final OrderDetailActivity_ activity;
    
    OrderDetailClickListener(OrderDetailActivity_ activity) {
        this.activity = activity;
    }
    

    @Override
    public void onClick(View view) {
        activity.finishActivity();
    }
    
}
