/*
 * GridView for use inside a ScrollView: it measures itself tall enough for all its rows, so it
 * never scrolls by itself and the outer ScrollView scrolls the whole page.
 */
package com.belrenex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class GridViewOfNoScroll extends GridView {

    public GridViewOfNoScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest size an AT_MOST spec can carry, so every row is measured.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
