/*
 * Runnable that calls hideErrorView on the stored feedback activity each time it is run.
 */
package com.belrenex.module.user.controller;

class AdviceFeedbackRunnableStart
    implements Runnable
{

    final AdviceFeedbackActivity_ activity;

    AdviceFeedbackRunnableStart(AdviceFeedbackActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideErrorView();
    }

}
