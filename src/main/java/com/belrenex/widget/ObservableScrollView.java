/*
 * ScrollView that reports every scroll change to an OnScrollChangedListener and can scroll to a
 * position over a given time.
 */
package com.belrenex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.nineoldandroids.animation.ObjectAnimator;

public class ObservableScrollView extends ScrollView {
	private OnScrollChangedListener scrollListener;

	public ObservableScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnScrollViewListener(OnScrollChangedListener listener) {
		scrollListener = listener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (scrollListener != null) {
			scrollListener.onScrollChanged(this, l, t, oldl, oldt);
		}
	}

	/**
	 * Scrolls to y in duration ms; a ScrollView only moves vertically, so x is not used.
	 */
	public void smoothScrollTo(int x, int y, int duration) {
		ObjectAnimator.ofInt(this, "scrollY", y).setDuration(duration).start();
	}
}
