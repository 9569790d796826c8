/*
 * Base of the spinner wheels: the WheelView wheel, whose changes its WheelChangeListeners hear
 * with this wheel as the source.
 */
package com.belrenex.widget.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;

import com.belrenex.widget.wheelview.widget.WheelScrollListener;
import com.belrenex.widget.wheelview.widget.WheelView;

public abstract class AbstractWheel extends WheelView {
	public AbstractWheel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void addChangingListener(final WheelChangeListener listener) {
		addChangingListener(new WheelScrollListener() {
			@Override
			public void onWheelChanged(WheelView wheel, int oldValue, int newValue) {
				listener.onWheelChanged(AbstractWheel.this, oldValue, newValue);
			}
		});
	}
}
