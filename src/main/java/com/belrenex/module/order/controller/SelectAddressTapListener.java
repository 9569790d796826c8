/*
 * Click listener that forwards the clicked view unchanged to onClicked on the activity; it has no
 * logic of its own.
 */
package com.belrenex.module.order.controller;

import android.view.View;

class SelectAddressTapListener implements View.OnClickListener {
    
    final SelectAddressActivity_ activity;
    
    SelectAddressTapListener(SelectAddressActivity_ activity) {
        this.activity = activity;
    }
    

    @Override
    public void onClick(View view) {
        activity.onClicked(view);
    }
    
}
