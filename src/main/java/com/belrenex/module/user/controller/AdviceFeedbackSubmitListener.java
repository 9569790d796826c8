/*
 * Click listener that ignores which view was clicked and calls finishActivity on the stored
 * feedback activity.
 */
package com.belrenex.module.user.controller;

import android.view.View;

class AdviceFeedbackSubmitListener
    implements View.OnClickListener
{

    final AdviceFeedbackActivity_ activity;

    AdviceFeedbackSubmitListener(AdviceFeedbackActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishActivity();
    }

}
