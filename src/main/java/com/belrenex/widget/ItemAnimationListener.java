/*
 * Animation listener that, once an item animation ends, resets the adapter's group state at the
 * stored position, refreshes the adapter and sets the view's tag to Integer 0.
 */
package com.belrenex.widget;

import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

class ItemAnimationListener implements AnimationListener {

	final ExpandableAdapterBase adapter;
	final int position;
	final DividerListView holder;
	
	ItemAnimationListener(ExpandableAdapterBase expandableadapterbase, int i,
			DividerListView itemviewholder) {
		super();
		adapter=expandableadapterbase;
		position=i;
		holder=itemviewholder;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		// The reset runs before notifyDataSetChanged, so the refresh sees the reset state.
		adapter.resetGroupState(position);
		adapter.notifyDataSetChanged();
		holder.setTag(Integer.valueOf(0));
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
