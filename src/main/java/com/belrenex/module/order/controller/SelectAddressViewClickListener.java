/*
 * Click listener that forwards the clicked view unchanged to onClicked on the activity, the same
 * forwarding as SelectAddressTapListener.
 */
package com.belrenex.module.order.controller;

import android.view.View;

class SelectAddressViewClickListener implements View.OnClickListener {
    
    final SelectAddressActivity_ activity;
    
    SelectAddressViewClickListener(SelectAddressActivity_ activity) {
        this.activity = activity;
    }
    

    @Override
    public void onClick(View view) {
        activity.onClicked(view);
    }
    
}
