/*
 * Lets the user pick a start hour and an end hour on two vertical wheels that share one adapter
 * over the 25 entries from 00:00 to 24:00. onCreate sets each wheel to the index of the time given
 * to the constructor. Wheel changes update the stored start and end strings. The confirm button
 * reports start and then end to the SettingView, then dismisses the dialog. Nothing checks how the
 * two times are ordered.
 */
package com.belrenex.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.belrenex.R;
import com.belrenex.widget.spinnerwheel.AbstractWheel;
import com.belrenex.widget.spinnerwheel.WheelArrayAdapter;
import com.belrenex.widget.spinnerwheel.WheelChangeListener;
import com.belrenex.widget.spinnerwheel.WheelVerticalView;

public class TimePickerDialog extends Dialog implements View.OnClickListener, WheelChangeListener {
	public static String[] timeOptions = new String[] { "00:00", "01:00", "02:00", "03:00", "04:00", "05:00", "06:00", "07:00", "08:00", "09:00",
			"10:00", "11:00", "12:00", "13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00", "20:00", "21:00", "22:00", "23:00", "24:00" };
	private WheelVerticalView startWheel;
	private WheelVerticalView endWheel;
	private Button confirmButton;
	private WheelArrayAdapter timeAdapter;
	private String startTime;
	private String endTime;
	private Context context;
	private SettingView callback;
	public TimePickerDialog(Context context, String startTime, String endTime, SettingView callback) {
		super(context);
		this.context = context;
		this.startTime = startTime;
		this.endTime = endTime;
		this.callback = callback;
	}

	/**
	 * Linear search for the exact text; an unknown or null time maps to index 0, so 7:00 selects
	 * 00:00 while 07:00 selects index 7.
	 */
	public static int indexOfTime(String time) {
		for (int i = 0; i < timeOptions.length; i++) {
			if (timeOptions[i].equals(time)) {
				return i;
			}
		}
		return 0;
	}

	@Override
	public void onWheelChanged(AbstractWheel wheel, int oldValue, int newValue) {
		// Both wheels share this listener, so the wheel's id tells which time to update.
		switch (wheel.getId()) {
		case R.id.start_wheel:
			startTime = timeAdapter.getItemText(newValue).toString();
			// Changing the start hour makes the end wheel redo its item layout.
			endWheel.invalidateItemsLayout(true);
			break;
		case R.id.end_wheel:
			endTime = timeAdapter.getItemText(newValue).toString();
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// Both callbacks receive the current strings; a wheel that was never turned still reports
		// the constructor's value, even if that text matched no option.
		callback.onStartTimeSelected(startTime);
		callback.onEndTimeSelected(endTime);
		dismiss();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_time_picker);
		confirmButton = (Button) findViewById(R.id.timepicker_ok);
		confirmButton.setOnClickListener(this);
		startWheel = (WheelVerticalView) findViewById(R.id.start_wheel);
		endWheel = (WheelVerticalView) findViewById(R.id.end_wheel);
		// One adapter backs both wheels, so their items and indices always match.
		timeAdapter = new WheelArrayAdapter(context, timeOptions);
		timeAdapter.setItemResource(R.layout.layout_wheel_item);
		timeAdapter.setItemTextResource(R.id.simple_line_text);
		startWheel.setViewAdapter(timeAdapter);
		startWheel.setCurrentItem(indexOfTime(startTime));
		startWheel.addChangingListener(this);
		endWheel.setViewAdapter(timeAdapter);
		endWheel.setCurrentItem(indexOfTime(endTime));
		endWheel.addChangingListener(this);
	}
}
