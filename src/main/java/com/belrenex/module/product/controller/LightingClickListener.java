/*
 * Click listener that finishes its LightingActivity_ through finishActivity whenever the view it
 * is attached to is clicked.
 */
package com.belrenex.module.product.controller;

import android.view.View;

class LightingClickListener
        implements android.view.View.OnClickListener {

    final LightingActivity_ activity;

    LightingClickListener(LightingActivity_ lightingactivity_) {
        activity = lightingactivity_;
    }

    @Override
    public void onClick(View view) {
        activity.finishActivity();
    }
}
