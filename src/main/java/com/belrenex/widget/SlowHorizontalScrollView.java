/*
 * HorizontalScrollView that can scroll to a position over a given time, for the slow parallax
 * backgrounds of the guide pages.
 */
package com.belrenex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import com.nineoldandroids.animation.ObjectAnimator;

public class SlowHorizontalScrollView extends HorizontalScrollView {
	public SlowHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Scrolls to x in duration ms; a HorizontalScrollView only moves sideways, so y is not used.
	 */
	public void smoothScrollTo(int x, int y, int duration) {
		ObjectAnimator.ofInt(this, "scrollX", x).setDuration(duration).start();
	}
}
