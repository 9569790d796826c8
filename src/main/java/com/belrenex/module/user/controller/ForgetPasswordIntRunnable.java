/*
 * Runnable that holds one int fixed when it is built and passes it to setTipVisibility on the
 * password activity.
 */
package com.belrenex.module.user.controller;

class ForgetPasswordIntRunnable
    implements Runnable
{

    final ForgetPasswordActivity_ activity;
    final int value;

    ForgetPasswordIntRunnable(ForgetPasswordActivity_ activity, int value) {
        this.activity = activity;
        this.value = value;
    }

    @Override
    public void run() {
        activity.setTipVisibility(value);
    }

}
