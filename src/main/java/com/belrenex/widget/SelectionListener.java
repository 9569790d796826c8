/*
 * Receives the selection list rebuilt by the red packet view.
 */
package com.belrenex.widget;

import java.util.List;

public interface SelectionListener {

	public abstract void onSelectionChanged(List codes);
}
