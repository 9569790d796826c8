/*
 * Click listener that forwards the clicked view to the activity's onButtonClick, leaving any
 * per-view branching to that method.
 */
package com.belrenex.module.order.controller;

import android.view.View;

class PayButtonClickListener implements View.OnClickListener {
    
    final PayActivity_ activity;
    
    PayButtonClickListener(PayActivity_ activity) {
        this.activity = activity;
    }
    

    @Override
    public void onClick(View view) {
        activity.onButtonClick(view);
    }
    
}
