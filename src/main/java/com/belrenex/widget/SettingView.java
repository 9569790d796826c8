/*
 * Receives the start and end times chosen in TimePickerDialog, which calls onStartTimeSelected
 * first.
 */
package com.belrenex.widget;

public interface SettingView {
	public void onStartTimeSelected(String startTime);
	public void onEndTimeSelected(String endTime);
}
