/*
 * Confirm-dialog listener that calls logout on the activity's mainPresenter when the user confirms
 * and does nothing on cancel.
 */
package com.belrenex.module.main.controller;

import com.belrenex.widget.ConfirmResultListener;

class MenuStateListener
    implements ConfirmResultListener
{

    @Override
    public void onResult(boolean isSubmit) {
        if(isSubmit)
            activity.mainPresenter.logout();
    }
    
    final MainActivity activity;

    MenuStateListener(MainActivity mainactivity) {
        activity = mainactivity;
    }

}
