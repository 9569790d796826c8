/*
 * Told when the centred item of an AbstractWheel changes.
 */
package com.belrenex.widget.spinnerwheel;

public interface WheelChangeListener {
	void onWheelChanged(AbstractWheel wheel, int oldValue, int newValue);
}
