/*
 * Runnable that calls hideLoadingDialog on the stored password activity each time it is run.
 */
package com.belrenex.module.user.controller;

class ForgetPasswordFinishRunnable
    implements Runnable
{

    final ForgetPasswordActivity_ activity;

    ForgetPasswordFinishRunnable(ForgetPasswordActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideLoadingDialog();
    }

}
