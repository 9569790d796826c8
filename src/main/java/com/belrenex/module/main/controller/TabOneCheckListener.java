/*
 * Checked-change listener that forwards the button and its new checked state to
 * MainActivity_.onTabChecked, the handler the other tab buttons share.
 */
package com.belrenex.module.main.controller;

import android.widget.CompoundButton;

class TabOneCheckListener
    implements android.widget.CompoundButton.OnCheckedChangeListener
{

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        activity.onTabChecked(compoundbutton, flag);
    }

    final MainActivity_ activity;

    TabOneCheckListener(MainActivity_ mainactivity_) {
        activity = mainactivity_;
    }
}
