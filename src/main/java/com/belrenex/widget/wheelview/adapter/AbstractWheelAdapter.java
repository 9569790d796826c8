/*
 * Base adapter of the wheels: each item is a view inflated from itemResourceId whose text view
 * (itemTextResourceId, or the item view itself when that is 0) shows getItemText.
 */
package com.belrenex.widget.wheelview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class AbstractWheelAdapter {
	private LayoutInflater inflater;
	protected int itemResourceId;
	private int itemTextResourceId;

	public AbstractWheelAdapter(Context context, int itemResource, int itemTextResource) {
		inflater = LayoutInflater.from(context);
		itemResourceId = itemResource;
		itemTextResourceId = itemTextResource;
	}

	public void setItemTextResource(int itemTextResourceId) {
		this.itemTextResourceId = itemTextResourceId;
	}

	/** The view of item index, reusing convertView when given. */
	public View getItem(int index, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(itemResourceId, parent, false);
		}
		TextView textView = (TextView) (itemTextResourceId == 0 ? convertView : convertView.findViewById(itemTextResourceId));
		textView.setText(getItemText(index));
		return convertView;
	}

	public abstract int getItemsCount();

	protected abstract CharSequence getItemText(int index);
}
