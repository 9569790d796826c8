/*
 * Runnable that captures a feedback activity and a message, then passes that message to
 * showLoading when run.
 */
package com.belrenex.module.user.controller;

class AdviceFeedbackStringRunnableB
    implements Runnable
{

    final AdviceFeedbackActivity_ activity;
    final String text;

    AdviceFeedbackStringRunnableB(AdviceFeedbackActivity_ activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        activity.showLoading(text);
    }

}
