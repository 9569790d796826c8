/*
 * Runnable that calls hideLoading on the stored feedback activity each time it is run.
 */
package com.belrenex.module.user.controller;

class AdviceFeedbackRunnableReset
    implements Runnable
{

    final AdviceFeedbackActivity_ activity;

    AdviceFeedbackRunnableReset(AdviceFeedbackActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideLoading();
    }

}
