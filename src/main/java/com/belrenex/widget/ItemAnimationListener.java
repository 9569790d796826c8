package com.belrenex.widget;

import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

class ItemAnimationListener implements AnimationListener {

	final ExpandableAdapterBase adapter;
	final int position;
	final ExpandableItemView holder;
	
	ItemAnimationListener(ExpandableAdapterBase expandableadapterbase, int i,
			ExpandableItemView itemviewholder) {
		super();
		adapter=expandableadapterbase;
		position=i;
		holder=itemviewholder;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		adapter.finishItemAnimation(position);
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
