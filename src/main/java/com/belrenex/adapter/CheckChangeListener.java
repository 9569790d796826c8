/*
 * Checkbox listener for one list row: every check or uncheck is forwarded, with the row position,
 * to the adapter's ItemCheckCallback.
 */
package com.belrenex.adapter;

import android.widget.CompoundButton;

class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
	final CheckableItemAdapter adapter;

	final int position;

	CheckChangeListener(CheckableItemAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		this.adapter.listener.onItemChecked(this.position, isChecked);
	}
}
