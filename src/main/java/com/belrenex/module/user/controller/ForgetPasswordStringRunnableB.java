/*
 * Runnable that holds a message and passes it to showLoading on the stored password activity when
 * run.
 */
package com.belrenex.module.user.controller;

class ForgetPasswordStringRunnableB
    implements Runnable
{

    final ForgetPasswordActivity_ activity;
    final String text;

    ForgetPasswordStringRunnableB(ForgetPasswordActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        activity.showLoading(text);
    }

}
