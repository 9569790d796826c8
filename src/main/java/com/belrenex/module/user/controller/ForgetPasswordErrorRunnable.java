/*
 * Runnable that holds a message and shows it through the password activity's showErrorView when
 * run.
 */
package com.belrenex.module.user.controller;

class ForgetPasswordErrorRunnable
    implements Runnable
{

    final ForgetPasswordActivity_ activity;
    final String text;

    ForgetPasswordErrorRunnable(ForgetPasswordActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        activity.showErrorView(text);
    }

}
