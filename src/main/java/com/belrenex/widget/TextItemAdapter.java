/*
 * Adapter for ListPickerDialog that shows each item's text entry in a single-line row. It keeps
 * its own copy of the items. A recycled row stores its TextView as the view tag, so findViewById
 * runs only when a row is first inflated.
 */
package com.belrenex.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belrenex.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class TextItemAdapter extends BaseAdapter {
final ListPickerDialog dialog;
	private List items;
	public TextItemAdapter(ListPickerDialog dialog, Context context, List pItems) {
		super();
		this.dialog = dialog;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		items = new ArrayList(pItems);
	}
	private LayoutInflater inflater;
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView textView;
		if (convertView != null) {
			textView = (TextView) convertView.getTag();
		} else {
			convertView = inflater.inflate(R.layout.item_line_simple, null);
			textView = (TextView) convertView.findViewById(R.id.simple_line_text);
			convertView.setTag(textView);
		}
		// Each item must be a HashMap whose text value is a String, or the cast fails.
		textView.setText((String)((HashMap) items.get(position)).get("text"));
		return convertView;
	}

}
