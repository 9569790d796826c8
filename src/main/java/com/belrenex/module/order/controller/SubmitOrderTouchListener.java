/*
 * Opens the invoice type or title picker when a touch goes down on the matching text view; other
 * views and later touch actions are ignored.
 */
package com.belrenex.module.order.controller;

import android.view.MotionEvent;
import android.view.View;

import com.belrenex.R;

class SubmitOrderTouchListener implements View.OnTouchListener {
    
    final SubmitOrderActivity activity;
    
    SubmitOrderTouchListener(SubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if(motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            switch(view.getId()) {
            case R.id.tv_bill_type:
                activity.invoiceTypePicker.show();
                break;
            case R.id.tv_bill_title:
                activity.invoiceTitlePicker.show();
                break;
            default:
                break;
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
    
}
