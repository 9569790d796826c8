/*
 * Runnable that captures a coin activity and a message, then passes that message to showErrorView
 * when run.
 */
package com.belrenex.module.user.controller;

class FeiCoinStringRunnable
    implements Runnable
{

    final FeiCoinActivity_ activity;
    final String text;

    FeiCoinStringRunnable(FeiCoinActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        activity.showErrorView(text);
    }

}
