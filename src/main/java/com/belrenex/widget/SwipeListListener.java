/*
 * Base listener of a SwipeListView; every callback does nothing unless a subclass overrides it.
 */
package com.belrenex.widget;

public class SwipeListListener {
	/** A row was tapped; position counts rows without the list's headers. */
	public void onItemClick(int position) {
	}

	/** The adapter's data changed and the rows were reset. */
	public void onListChanged() {
	}

	/** A row starts to slide open; right is true when it slides to the right. */
	public void onStartOpen(int position, int action, boolean right) {
	}

	/** Rows swiped away when the swipe action is dismiss, highest position first. */
	public void onDismiss(int[] reverseSortedPositions) {
	}
}
