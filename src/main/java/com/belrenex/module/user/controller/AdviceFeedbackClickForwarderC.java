/*
 * Click listener that holds the feedback activity and hands each click, with the clicked view
 * unchanged, to its onClicked method.
 */
package com.belrenex.module.user.controller;

import android.view.View;

class AdviceFeedbackClickForwarderC
    implements View.OnClickListener
{

    final AdviceFeedbackActivity_ activity;

    AdviceFeedbackClickForwarderC(AdviceFeedbackActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onClicked(view);
    }

}
