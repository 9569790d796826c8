/*
 * Callback that receives a selected string; TextListAdapter rows call it with their item text.
 */
package com.belrenex.adapter;

public interface OnTextSelectedListener {
	void onTextSelected(String text);
}
