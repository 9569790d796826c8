/*
 * Same as ViewToggleListener: it passes each checked-state change, with the button and its new
 * state, to the activity's onTabChecked.
 */
package com.belrenex.module.main.controller;

import android.widget.CompoundButton;

class ViewToggleListener2
implements CompoundButton.OnCheckedChangeListener {
    final MainActivity_ activity;

    ViewToggleListener2(MainActivity_ mainActivity_) {
        this.activity = mainActivity_;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.activity.onTabChecked(compoundButton, isChecked);
    }
}
