/*
 * Click listener that ignores the clicked view and calls finishActivity on the stored password
 * activity.
 */
package com.belrenex.module.user.controller;

import android.view.View;

class ForgetPasswordSubmitListener
    implements View.OnClickListener
{

    final ForgetPasswordActivity_ activity;

    ForgetPasswordSubmitListener(ForgetPasswordActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishActivity();
    }

}
