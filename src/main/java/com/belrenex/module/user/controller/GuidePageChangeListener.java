/*
 * Drives the guide pager's decorations: scrolling hides the enter button or cross-fades indicators
 * into it, and selecting a page scrolls two background views and sets the button's clickability.
 */
package com.belrenex.module.user.controller;

import android.widget.RadioButton;

class GuidePageChangeListener
    implements android.support.v4.view.ViewPager.OnPageChangeListener {

  private final GuideActivity activity;

  GuidePageChangeListener(final GuideActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
    if (position == 0 || position == 1)
      activity.enterButton.setAlpha(0);
    if (position == 2) {
      // E.g. offset 0.25 gives indicators alpha 0.75 and button 0.25; the two alphas always sum to
      // 1.
      activity.indicatorGroup.setAlpha(1 - positionOffset);
      activity.enterButton.setAlpha(positionOffset);
    }
  }

  // 滚动变化时候动画每个页面是不一样的，最后滑动的时候做个页面之间的渐变效果
  @Override
  public void onPageSelected(final int position) {
    activity.leftScroll.smoothScrollTo(activity.leftScrollOffset * position, 0, 3000);
    activity.rightScroll.smoothScrollTo(activity.rightScrollOffset * position, 0, 5000);
    // Only index 3 makes the button clickable; other pages check the indicator radio button at the
    // same index.
    if (position == 3) {
      activity.enterButton.setClickable(true);
    } else {
      activity.enterButton.setClickable(false);
      final RadioButton rbtn = (RadioButton) activity.indicatorGroup.getChildAt(position);
      rbtn.setChecked(true);
    }
  }

  @Override
  public void onPageScrollStateChanged(final int state) {
    // do nothing
  }

}
