/*
 * Click listener that ignores the clicked view and calls finishActivity on the activity it was
 * built with.
 */
package com.belrenex.module.order.controller;

import android.view.View;

class PayClickListener2 implements View.OnClickListener {
    
    final PayActivity_ activity;
    
    PayClickListener2(PayActivity_ activity) {
        this.activity = activity;
    }
    

    @Override
    public void onClick(View view) {
        activity.finishActivity();
    }
    
}
