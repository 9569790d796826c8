/*
 * Runnable that captures an activity and an AssessResult when it is built, then hands both
 * unchanged to the static AssessActivity_.callSuperSetAdapter method when it runs.
 */
package com.belrenex.module.product.controller;

import com.belrenex.common.AssessResult;

class AssessResultTask implements Runnable {
    final AssessActivity_ activity;
    final AssessResult result;

    AssessResultTask(AssessActivity_ activity, AssessResult result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run()
    {
        AssessActivity_.callSuperSetAdapter(activity, result);
    }
}
