/*
 * Runnable that, when run, calls LightingActivity_.access$300 with the activity it stored at
 * construction.
 */
package com.belrenex.module.product.controller;

class LightingRefreshRunnable
        implements Runnable {

    final LightingActivity_ activity;

    LightingRefreshRunnable(LightingActivity_ lightingactivity_) {
        activity = lightingactivity_;
    }

    @Override
    public void run() {
        LightingActivity_.access$300(activity);
    }
}
