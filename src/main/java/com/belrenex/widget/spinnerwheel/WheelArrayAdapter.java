/*
 * Wheel adapter over an array of strings; setItemResource names the item layout.
 */
package com.belrenex.widget.spinnerwheel;

import android.content.Context;

import com.belrenex.widget.wheelview.adapter.AbstractWheelAdapter;

/**
 * Serves a string array to a wheel; the base adapter inflates itemResourceId and writes each array
 * entry as the item's text.
 */
public class WheelArrayAdapter extends AbstractWheelAdapter {
	private String[] items;

	public WheelArrayAdapter(Context context, String[] items) {
		// A text id of 0 makes the base cast the inflated item view itself to a TextView, so the
		// item layout set through setItemResource must be one.
		super(context, 0, 0);
		this.items = items;
	}

	public void setItemResource(int itemResourceId) {
		this.itemResourceId = itemResourceId;
	}

	@Override
	public int getItemsCount() {
		return items.length;
	}

	@Override
	public CharSequence getItemText(int index) {
		return items[index];
	}
}
