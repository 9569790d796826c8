/*
 * SwipeListView listener whose subclasses hear a data change of the list as onRefresh.
 */
package com.belrenex.widget;

public class ListActionHandler extends SwipeListListener {
	public void onRefresh() {
	}

	@Override
	public void onListChanged() {
		onRefresh();
	}
}
