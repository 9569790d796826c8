/*
 * Callback told when the row at a position is checked or unchecked.
 */
package com.belrenex.adapter;

public abstract interface ItemCheckCallback {
	public abstract void onItemChecked(int position, boolean isChecked);
}
