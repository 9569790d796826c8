/*
 * Runnable storing an activity and a message string; when run it hands both to
 * LightingActivity_.access$100.
 */
package com.belrenex.module.product.controller;

class LightingMessageRunnable
        implements Runnable {

    final LightingActivity_ activity;

    LightingMessageRunnable(LightingActivity_ lightingactivity_, String s) {
        activity = lightingactivity_;
        message = s;
    }

    final String message;

    @Override
    public void run() {
        LightingActivity_.access$100(activity, message);
    }
}
