/*
 * On a tab tap, records the selection in the tab adapter and then smooth-scrolls the activity's
 * scroll view to the offset computeTabOffset gives for that tab.
 */
package com.belrenex.module.product.controller;

import com.daniel.widget.OnTabSelectedListener;

class LightingTabSelectListener
        implements OnTabSelectedListener {

    final LightingActivity activity;
    final LightingTabAdapter tabs;

    LightingTabSelectListener(LightingActivity lightingactivity, LightingTabAdapter lightingtabadapter) {
        activity = lightingactivity;
        tabs = lightingtabadapter;
    }

    @Override
    public void onTabSelected(int i) {
        tabs.setSelected(i);
        activity.scrollView.smoothScrollTo(0, activity.computeTabOffset(i), 1000);
    }
}
