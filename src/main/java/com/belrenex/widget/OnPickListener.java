/*
 * Callback that receives the HashMap item picked in a ListPickerDialog.
 */
package com.belrenex.widget;

import java.util.HashMap;

public interface OnPickListener {
	public void onPick(HashMap data);
}
