/*
 * Shows a string array as menu rows, each with a title and an arrow icon. Only the icon is
 * clickable, and a tap on it hands the row's string to the OnTextSelectedListener.
 */
package com.belrenex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrenex.R;

public class TextListAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	String items[];
	OnTextSelectedListener listener;

	public TextListAdapter(Context context, String items[], OnTextSelectedListener listener){
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.items = items;
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return items.length;
	}

	@Override
	public Object getItem(int pos) {
		return 0;
	}

	@Override
	public long getItemId(int p) {
		return p;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextItemHolder holder = null;
		if(convertView != null){
			holder = (TextItemHolder)convertView.getTag();
		}else{
			// New views get a TextItemHolder in their tag, while recycled views reuse it; only the
			// text and the listener are rebound.
			holder = new TextItemHolder(this);
			convertView = inflater.inflate(R.layout.menu_text_item, null);
			holder.titleView = (TextView)convertView.findViewById(R.id.text_item_title_textview);
			holder.iconView = (ImageView)convertView.findViewById(R.id.text_item_icon_arrow);
			convertView.setTag(holder);
		}
		holder.titleView.setText(items[position]);
		// A new listener on each bind keeps the captured position in step with the row that a
		// recycled view now shows.
		holder.iconView.setOnClickListener(new TextItemClickListener(this, position));

		return convertView;
	}

}
