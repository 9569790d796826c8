/*
 * Runnable that fixes an enabled flag when it is built and passes it to setButtonEnabled on the
 * password activity when run.
 */
package com.belrenex.module.user.controller;

class ForgetPasswordBooleanRunnable
    implements Runnable
{

    final ForgetPasswordActivity_ activity;
    final boolean enabled;

    ForgetPasswordBooleanRunnable(ForgetPasswordActivity_ activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        activity.setButtonEnabled(enabled);
    }

}
