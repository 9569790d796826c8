/*
 * Radio group listener for the setting screen: it maps the checked button to level 0, 1 or 2,
 * stores it in the activity's pendingValue, then writes it to the application-wide settings
 * through setLevel with true.
 */
package com.belrenex.module.user.controller;

import android.widget.RadioGroup;

import com.belrenex.R;
import com.belrenex.common.MyApplication;

class SettingCheckedChangeListener
        implements RadioGroup.OnCheckedChangeListener {

    private final SettingActivity activity;

    SettingCheckedChangeListener(final SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(final RadioGroup group,
            final int checkedId) {
        switch (checkedId) {
            case R.id.photo_manage_RadioButton1:
                activity.pendingValue = 0;
                break;
            case R.id.photo_manage_RadioButton2:
                activity.pendingValue = 1;
                break;
            case R.id.photo_manage_RadioButton3:
                activity.pendingValue = 2;
                break;
        }
        // Runs for any id; an id outside the three buttons leaves pendingValue unchanged, so the
        // previous level is written again.
        MyApplication.getInstance().settings
                .setLevel(activity.pendingValue, true);
    }
}
