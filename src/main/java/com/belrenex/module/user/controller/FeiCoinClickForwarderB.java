/*
 * Click listener that hands every click, with the clicked view unchanged, to the stored coin
 * activity's onClicked.
 */
package com.belrenex.module.user.controller;

import android.view.View;

class FeiCoinClickForwarderB
    implements View.OnClickListener
{

    final FeiCoinActivity_ activity;

    FeiCoinClickForwarderB(FeiCoinActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onClicked(view);
    }

}
