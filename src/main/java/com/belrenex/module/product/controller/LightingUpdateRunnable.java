/*
 * Runnable storing an activity and a list; when run it hands both, unchanged, to
 * LightingActivity_.access$400.
 */
package com.belrenex.module.product.controller;

import java.util.List;

class LightingUpdateRunnable
        implements Runnable {

    final List items;
    final LightingActivity_ activity;

    LightingUpdateRunnable(LightingActivity_ lightingactivity_, List list) {
        activity = lightingactivity_;
        items = list;
    }

    @Override
    public void run() {
        LightingActivity_.access$400(activity, items);
    }
}
