/*
 * Runnable that holds a string fixed when it is built and passes it to setButtonText on the
 * password activity.
 */
package com.belrenex.module.user.controller;

class ForgetPasswordStringRunnableA
    implements Runnable
{

    final ForgetPasswordActivity_ activity;
    final String text;

    ForgetPasswordStringRunnableA(ForgetPasswordActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        activity.setButtonText(text);
    }

}
