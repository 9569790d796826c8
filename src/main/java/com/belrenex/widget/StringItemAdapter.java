/*
 * Adapter for AccountTypeDialog that shows each String item in a single-line row and keeps its own
 * copy of the list. A recycled row carries its TextView as its tag, so only newly inflated rows
 * need the findViewById lookup.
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
import java.util.List;

class StringItemAdapter extends BaseAdapter {
final AccountTypeDialog dialog;
	private List items;
	public StringItemAdapter(AccountTypeDialog dialog, Context context, List pItems) {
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
		// A reused row came from an earlier call of this method, so its tag is the TextView stored
		// below.
		if (convertView != null) {
			textView = (TextView) convertView.getTag();
		} else {
			convertView = inflater.inflate(R.layout.item_line_simple, null);
			textView = (TextView) convertView.findViewById(R.id.simple_line_text);
			convertView.setTag(textView);
		}
		// Items must be Strings, or the cast throws.
		textView.setText((String) items.get(position));
		return convertView;
	}

}
