/*
 * Told when the centred item of a WheelView changes.
 */
package com.belrenex.widget.wheelview.widget;

public interface WheelScrollListener {
	void onWheelChanged(WheelView wheel, int oldValue, int newValue);
}
