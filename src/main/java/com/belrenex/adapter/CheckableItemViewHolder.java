/*
 * Groups a public check box and text label in one object.
 */
package com.belrenex.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

class CheckableItemViewHolder {
	public CheckBox checkBox;
	public TextView label;
}
