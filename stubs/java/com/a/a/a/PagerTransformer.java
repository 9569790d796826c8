/*
 * Stands in for the page transformer library shrunk to com.a.a.a, which could not be identified or
 * had (its callers only pass it to ViewPager.setPageTransformer). A zoom-out effect: the pages
 * beside the current one are drawn a little smaller and fainter as they move away.
 */
package com.a.a.a;

import android.support.v4.view.ViewPager;
import android.view.View;

public class PagerTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * distance);
        // Keep the shrunken page next to its neighbour instead of leaving a gap.
        page.setTranslationX(-position * page.getWidth() * (1f - scale) / 2f);
    }
}
