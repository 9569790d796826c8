/*
 * Runnable that calls hideLoading on the stored coin activity each time it is run.
 */
package com.belrenex.module.user.controller;

class FeiCoinRunnableReset
    implements Runnable
{

    final FeiCoinActivity_ activity;

    FeiCoinRunnableReset(FeiCoinActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideLoading();
    }

}
