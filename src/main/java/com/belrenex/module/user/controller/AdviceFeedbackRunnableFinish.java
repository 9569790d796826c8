/*
 * Runnable that calls hideLoadingDialog on the feedback activity it was built with, each time it
 * is run.
 */
package com.belrenex.module.user.controller;

class AdviceFeedbackRunnableFinish
    implements Runnable
{

    final AdviceFeedbackActivity_ activity;

    AdviceFeedbackRunnableFinish(AdviceFeedbackActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideLoadingDialog();
    }

}
