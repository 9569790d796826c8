/*
 * Banner pager that turns its pages by itself. After startAutoScroll it moves one page forward
 * every interval, back to the first page at the end of a non-looping adapter; a looping adapter
 * (LoopPagerAdapter with loop on) counts up without end. A finger on the pager holds the turning
 * until it is lifted. Page changes slide with FixedDurationScroller, so each takes the same time.
 */
package com.belrenex.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import java.lang.reflect.Field;

public class EndlessViewPager extends ViewPager {
    private static final int SCROLL_DURATION = 600;

    private long interval = 3000;
    private boolean autoScroll;
    private final Runnable nextPageTask = new Runnable() {
        @Override
        public void run() {
            showNextPage();
        }
    };

    public EndlessViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new FixedDurationScroller(context, new DecelerateInterpolator(), SCROLL_DURATION));
        } catch (Exception e) {
            // Without it the pager keeps its own scroll speed.
            e.printStackTrace();
        }
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void startAutoScroll() {
        autoScroll = true;
        removeCallbacks(nextPageTask);
        postDelayed(nextPageTask, interval);
    }

    public void stopAutoScroll() {
        autoScroll = false;
        removeCallbacks(nextPageTask);
    }

    private void showNextPage() {
        int count = getAdapter() == null ? 0 : getAdapter().getCount();
        if (count > 1) {
            int next = getCurrentItem() + 1;
            setCurrentItem(next < count ? next : 0, true);
        }
        if (autoScroll) {
            postDelayed(nextPageTask, interval);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (autoScroll) {
            int action = ev.getAction() & MotionEvent.ACTION_MASK;
            if (action == MotionEvent.ACTION_DOWN) {
                removeCallbacks(nextPageTask);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                startAutoScroll();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextPageTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScroll) {
            startAutoScroll();
        }
    }
}
