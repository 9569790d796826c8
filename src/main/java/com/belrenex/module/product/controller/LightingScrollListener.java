/*
 * Moves the tab strip's indicator to match the section in view while the lighting page scrolls,
 * measuring scroll distance from the strip's top edge.
 */
package com.belrenex.module.product.controller;

import com.belrenex.widget.ObservableScrollView;
import com.belrenex.widget.OnScrollChangedListener;

class LightingScrollListener implements OnScrollChangedListener {

    final LightingActivity activity;
    final LightingTabAdapter tabs;

    LightingScrollListener(LightingActivity lightingactivity, LightingTabAdapter lightingtabadapter) {
        activity = lightingactivity;
        tabs = lightingtabadapter;
    }

    @Override
    public void onScrollChanged(ObservableScrollView observablescrollview, int x, int y, int oldX, int oldY) {
        float offset = y - activity.tabStrip.getTop();
        if (offset >= 0.0F) {
            float maxOffset = activity.tabsContainer.getHeight() - activity.scrollView.getHeight() -
                    activity.tabStrip.getTop();
            for (int index = 0; index < activity.channelContainer.getChildCount(); index++) {
                int top = activity.channelContainer.getChildAt(index).getTop();
                int height = activity.channelContainer.getChildAt(index).getHeight();
                // Bounds are strict, so an offset exactly on a section's top matches no section;
                // for example offset 300 in child 1 with top 250 and height 200 calls
                // scrollToTab(1, 0.25).
                if (offset > (float) top && offset < (float) (top + height)) {
                    activity.tabStrip.scrollToTab(index, (offset - (float) top) / (float) height);
                    break;
                }
            }

            // Once scrolling reaches the bottom limit, the last tab is forced even if a section
            // matched above.
            if (offset >= maxOffset) {
                activity.tabStrip.scrollToTab(tabs.getCount() - 1, 0.0F);
                return;
            }
        } else {
            // Above the strip, where the offset is negative, the first tab is shown.
            activity.tabStrip.scrollToTab(0, 0.0F);
            return;
        }
    }
}
