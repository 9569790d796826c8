/*
 * Runnable holding one AssessActivity_ reference; running it passes that activity to the static
 * AssessActivity_.callSuperHideErrorView method.
 */
package com.belrenex.module.product.controller;

class AssessRefreshTask implements Runnable {
    final AssessActivity_ activity;

    AssessRefreshTask(AssessActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        AssessActivity_.callSuperHideErrorView(activity);
    }
}
