/*
 * Keeps the activity's current position and page counter in step with the ViewPager by updating
 * both whenever a page is selected.
 */
package com.belrenex.module.product.controller;

import android.support.v4.view.ViewPager;

class BigPicPageListener
        implements ViewPager.OnPageChangeListener {

    final ProductBigPicActivity activity;

    BigPicPageListener(ProductBigPicActivity productbigpicactivity) {
        activity = productbigpicactivity;
    }

    @Override
    public void onPageSelected(int i) {
        activity.position = i;
        // Integer addition binds first, so index 2 of 5 images shows 3/5.
        activity.pageCounter.setText(i + 1 + "/" +
                activity.imageUrls.size());
    }

    @Override
    public void onPageScrolled(int i, float f, int j) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
