/*
 * Stands in for SlidingTabStrip of com.daniel.widget, a library no registry serves. Written from
 * its callers in LightingActivity: a row of title cells from the TabAdapter; tapping a cell tells
 * the OnTabSelectedListener, and scrollToTab moves the line under the cells to a tab, or part-way
 * toward the next one, as the page under the strip scrolls.
 */
package com.daniel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SlidingTabStrip extends LinearLayout {

    private static final int SELECTED_COLOR = 0xFFFF6600;
    private static final int NORMAL_COLOR = 0xFF666666;

    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;
    private OnTabSelectedListener listener;
    private int index;
    private float offset;

    public SlidingTabStrip(Context context) {
        this(context, null);
    }

    public SlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        indicatorPaint.setColor(SELECTED_COLOR);
        indicatorHeight = (int) (2 * getResources().getDisplayMetrics().density);
    }

    public void setOnTabClickListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public void setTabProvider(TabAdapter provider) {
        removeAllViews();
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < provider.getCount(); i++) {
            TextView cell = new TextView(getContext());
            cell.setText(provider.getTitle(i));
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, padding, 0, padding);
            final int tab = i;
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    scrollToTab(tab, 0f);
                    if (listener != null) {
                        listener.onTabSelected(tab);
                    }
                }
            });
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        scrollToTab(provider.getSelected(), 0f);
    }

    public void scrollToTab(int index, float offset) {
        this.index = index;
        this.offset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == Math.round(index + offset) ? SELECTED_COLOR : NORMAL_COLOR);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View cell = getChildAt(index);
        if (cell != null) {
            float left = cell.getLeft() + offset * cell.getWidth();
            canvas.drawRect(left, getHeight() - indicatorHeight, left + cell.getWidth(), getHeight(), indicatorPaint);
        }
    }
}
