/*
 * A Scroller whose scrolls always last the stored duration, which is 1000 ms unless the
 * three-argument constructor sets another value.
 */
package com.belrenex.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

// Scroller that always uses its own duration, ignoring the one passed in
public class FixedDurationScroller extends Scroller {
    private int duration = 1000;

    public FixedDurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public FixedDurationScroller(Context context, Interpolator interpolator, int duration) {
        this(context, interpolator);
        // The chained constructor runs first, then this line replaces the default of 1000.
        this.duration = duration;
    }

    @Override // android.widget.Scroller
    public void startScroll(int startX, int startY, int dx, int dy) {
        // Both overloads pass this.duration on, so startScroll(0, 0, 500, 0, 250) still runs for
        // 1000 ms with the default.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override // android.widget.Scroller
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
