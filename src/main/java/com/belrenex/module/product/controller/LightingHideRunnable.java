/*
 * Runnable that, when run, calls LightingActivity_.access$000 with the activity it stored at
 * construction.
 */
package com.belrenex.module.product.controller;

class LightingHideRunnable
        implements Runnable {

    final LightingActivity_ activity;

    LightingHideRunnable(LightingActivity_ lightingactivity_) {
        activity = lightingactivity_;
    }

    @Override
    public void run() {
        LightingActivity_.access$000(activity);
    }
}
