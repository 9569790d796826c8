/*
 * Click listener that forwards the clicked view unchanged to onViewClick on the activity; it has
 * no logic of its own.
 */
package com.belrenex.module.order.controller;

import android.view.View;

class SubmitOrderNoteClickListener implements View.OnClickListener {
    
    final SubmitOrderActivity_ activity;
    
    SubmitOrderNoteClickListener(SubmitOrderActivity_ activity) {
        this.activity = activity;
    }
    

    @Override
    public void onClick(View view) {
        activity.onViewClick(view);
    }
    
}
