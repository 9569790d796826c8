/*
 * Runnable that calls hideErrorView on the stored coin activity each time it is run.
 */
package com.belrenex.module.user.controller;

class FeiCoinRunnableStart
    implements Runnable
{

    final FeiCoinActivity_ activity;

    FeiCoinRunnableStart(FeiCoinActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideErrorView();
    }

}
