/*
 * Click listener that closes the AssessActivity_ it was built with by calling its finishActivity
 * on any click.
 */
package com.belrenex.module.product.controller;

import android.view.View;

class AssessClickListener
        implements android.view.View.OnClickListener {

    final AssessActivity_ activity;

    AssessClickListener(AssessActivity_ assessactivity_) {
        activity = assessactivity_;
    }

    @Override
    public void onClick(View view) {
        activity.finishActivity();
    }
}
