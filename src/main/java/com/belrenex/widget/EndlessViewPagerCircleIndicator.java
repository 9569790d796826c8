/*
 * Row of dots under an EndlessViewPager, one per real page (a looping adapter's getRealCount, not
 * its endless getCount); the dot of the page shown is filled white, the others are grey. It
 * follows the pager through its page change listener and redraws when the adapter's data changes.
 */
package com.belrenex.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.belrenex.adapter.LoopPagerAdapter;

public class EndlessViewPagerCircleIndicator extends View implements ViewPager.OnPageChangeListener {
    private EndlessViewPager pager;
    private int radius = 6;
    private int current;
    private int measuredCount;
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }
    };

    public EndlessViewPagerCircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedPaint.setColor(Color.WHITE);
        normalPaint.setColor(Color.GRAY);
    }

    public void setRadius(int radius) {
        this.radius = radius;
        requestLayout();
        invalidate();
    }

    public void setViewPager(EndlessViewPager pager) {
        this.pager = pager;
        pager.setOnPageChangeListener(this);
        if (pager.getAdapter() != null) {
            pager.getAdapter().registerDataSetObserver(dataObserver);
        }
        onPageSelected(pager.getCurrentItem());
    }

    private int getRealCount() {
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        if (adapter instanceof LoopPagerAdapter) {
            return ((LoopPagerAdapter) adapter).getRealCount();
        }
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Dots are one radius apart.
        int count = getRealCount();
        measuredCount = count;
        int width = getPaddingLeft() + getPaddingRight() + (count > 0 ? count * 3 * radius - radius : 0);
        int height = getPaddingTop() + getPaddingBottom() + 2 * radius;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getRealCount();
        if (count == 0) {
            return;
        }
        int selected = current % count;
        float x = (getWidth() - (count * 3 * radius - radius)) / 2f + radius;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(x + i * 3 * radius, y, radius, i == selected ? selectedPaint : normalPaint);
        }
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Also called when a newly set adapter is laid out, so the dot count follows it.
        if (getRealCount() != measuredCount) {
            requestLayout();
        }
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
