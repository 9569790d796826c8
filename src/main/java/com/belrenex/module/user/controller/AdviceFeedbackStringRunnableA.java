/*
 * Runnable that captures a feedback activity and a message, then passes that same message to
 * showErrorView when run.
 */
package com.belrenex.module.user.controller;

class AdviceFeedbackStringRunnableA
    implements Runnable
{

    final AdviceFeedbackActivity_ activity;
    final String text;

    AdviceFeedbackStringRunnableA(AdviceFeedbackActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        activity.showErrorView(text);
    }

}
