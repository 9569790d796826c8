/*
 * Callback interface that takes the new index as an int when an index changes.
 */
package com.belrenex.adapter;

public interface OnIndexChangedListener {
	void onIndexChanged(int newIndex);
}
