/*
 * On each adapter data change, unbinds all swipe items and then tells the list's touch listener
 * the data changed.
 */
package com.belrenex.widget;

import android.database.DataSetObserver;

class SwipeDataObserver extends DataSetObserver {

	final SwipeListView listView;
	
	SwipeDataObserver(SwipeListView swipeListView) {
		super();
		this.listView=swipeListView;
	}

	@Override
	public void onChanged()
    {
        super.onChanged();
        listView.unbindAll();
        listView.touchListener.notifyChanged();
    }
}
