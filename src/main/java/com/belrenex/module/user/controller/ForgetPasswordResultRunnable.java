/*
 * Runnable that captures two ints, a message and a flag, then forwards them in that order to
 * updateView on the password activity.
 */
package com.belrenex.module.user.controller;

class ForgetPasswordResultRunnable
    implements Runnable
{

    final ForgetPasswordActivity_ activity;
    final int firstValue;
    final int secondValue;
    final String text;
    final boolean flag;

    ForgetPasswordResultRunnable(ForgetPasswordActivity_ activity, int firstValue, int secondValue, String text, boolean flag) {
        this.activity = activity;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.text = text;
        this.flag = flag;
    }

    @Override
    public void run() {
        // All four values are final and fixed when the runnable is built, not when it runs.
        activity.updateView(firstValue, secondValue, text, flag);
    }

}
