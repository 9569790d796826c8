/*
 * Click listener that ignores the clicked view and calls finishActivity on the stored coin
 * activity.
 */
package com.belrenex.module.user.controller;

import android.view.View;

class FeiCoinSubmitListener
    implements View.OnClickListener
{

    final FeiCoinActivity_ activity;

    FeiCoinSubmitListener(FeiCoinActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishActivity();
    }

}
