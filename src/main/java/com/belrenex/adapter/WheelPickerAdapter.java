/*
 * Wheel picker adapter over a list of ItemGroup objects. It passes picker_item and the
 * picker_item_label id to the base class and supplies each item's subtitle as the row text.
 */
package com.belrenex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belrenex.R;
import com.belrenex.common.ItemGroup;
import com.belrenex.widget.wheelview.adapter.AbstractWheelAdapter;

import java.util.List;

public class WheelPickerAdapter extends AbstractWheelAdapter {
	private List items;

	public WheelPickerAdapter(Context context, List items) {
		super(context, R.layout.picker_item, 0);
		this.setItemTextResource(R.id.picker_item_label);
		this.items = items;
	}

	@Override
	public int getItemsCount() {
		return this.items.size();
	}

	@Override
	public View getItem(int index, View convertView, ViewGroup parent) {
		return super.getItem(index, convertView, parent);
	}

	@Override
	protected CharSequence getItemText(int index) {
		// Items must be ItemGroup instances, since anything else throws ClassCastException; a null
		// subtitle is passed through as is.
		ItemGroup item = (ItemGroup) this.items.get(index);
		return item.subtitle;
	}
}
