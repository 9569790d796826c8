package com.belrenex.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class LoopPagerAdapter extends PagerAdapter {

	protected boolean loop;
	protected LayoutInflater inflater;
	protected Context context;
	private final ViewRecycler recycler;

	/**
	 * note: need overwrite
	 * {@link #getRealCount()}<br/>
	 * {@link #getItemView(int, android.view.View, android.view.ViewGroup)}
	 */
	public LoopPagerAdapter(Context context) {
		this(new ViewRecycler());
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	LoopPagerAdapter(ViewRecycler recycler) {
		this.recycler = recycler;
		recycler.setViewTypeCount(getViewTypeCount());
	}

	public abstract int getRealPosition(int position);

	@Override
	public int getItemPosition(Object object) {
		// position none: pages are always recreated after a data change
		return -2;
	}

	public abstract int getRealCount();

	/**
	 * note: first time ,convertView is null
	 *
	 * @param convertView maybe null
	 */
	public abstract View getItemView(int position, View convertView, ViewGroup parent);

	/**
	 * the view of one page outside the pager, e.g. to measure its height
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		return getItemView(position, convertView, parent);
	}

	public LoopPagerAdapter setLoop(boolean loop) {
		this.loop = loop;
		notifyDataSetChanged();
		return this;
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		final int type = getItemType(position);
		final View recycledView = type != IGNORE_ITEM_VIEW_TYPE ? recycler.getScrapView(position, type) : null;
		View view = getItemView(position, recycledView, container);
		container.addView(view);
		return view;
	}

	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) {
		View view = (View) object;
		container.removeView(view);
		final int type = getItemType(position);
		if(type!=IGNORE_ITEM_VIEW_TYPE)
			recycler.addScrapView(view, position, type);
	}

	@Override
	public final boolean isViewFromObject(View view, Object o) {
		return view == o;
	}

	final static int IGNORE_ITEM_VIEW_TYPE = -1;
	public int getViewTypeCount(){return 1;}
	/**
	 * Returns the view type of the item, between 0 and getViewTypeCount - 1.
	 * Items of type IGNORE_ITEM_VIEW_TYPE are not recycled; with a single
	 * view type the value only decides whether the item is recycled.
	 */
	public int getItemType(int position){return 0;}
	public void notifyDataSetChanged() {
		recycler.scrapActiveViews();
		super.notifyDataSetChanged();
	}

}
