/*
 * Click listener that forwards the clicked view unchanged to onViewClick on the activity, which
 * gets the view to branch on.
 */
package com.belrenex.module.order.controller;

import android.view.View;

class SubmitOrderAddressClickListener implements View.OnClickListener {
    
    final SubmitOrderActivity_ activity;
    
    SubmitOrderAddressClickListener(SubmitOrderActivity_ activity) {
        this.activity = activity;
    }
    

    @Override
    public void onClick(View view) {
        activity.onViewClick(view);
    }
    
}
