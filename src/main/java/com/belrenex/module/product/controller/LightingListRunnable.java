/*
 * Runnable storing an activity and a list; when run it hands both, unchanged, to
 * LightingActivity_.access$200.
 */
package com.belrenex.module.product.controller;

import java.util.List;

class LightingListRunnable
        implements Runnable {

    final List items;
    final LightingActivity_ activity;

    LightingListRunnable(LightingActivity_ lightingactivity_, List list) {
        activity = lightingactivity_;
        items = list;
    }

    @Override
    public void run() {
        LightingActivity_.access$200(activity, items);
    }
}
