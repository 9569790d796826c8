/*
 * Renders a list of order status entries as timeline rows, each entry a map of day, time, status
 * and address strings. The first row uses its own layout, and every later row shares another one.
 * A new view is inflated on every call, so recycled views are never reused.
 */
package com.belrenex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belrenex.R;

import java.util.HashMap;
import java.util.List;

public class TimelineAdapter extends BaseAdapter{
	
	private List items;
	private LayoutInflater inflater;
	
	public TimelineAdapter(Context context, List items){
		this.items = items;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View resultView = null;
		// Position 0 gets order_status_item_1 and every other position gets order_status_item.
		// Because convertView is never reused, recycling cannot mix the two layouts up.
		if(position == 0){
			resultView = inflater.inflate(R.layout.order_status_item_1, parent, false);
		}else{
			resultView = inflater.inflate(R.layout.order_status_item, parent, false);
		}
		
		TextView day_textview = (TextView)resultView.findViewById(R.id.stock_history_item_day_textView);
		TextView time_textview = (TextView)resultView.findViewById(R.id.stock_history_item_time_textView);
		TextView status_textview = (TextView)resultView.findViewById(R.id.stock_history_item_statu_textView);
		
		// The day line shows only when "showDayFlag" is exactly "true". Otherwise it is removed
		// with GONE, so the row closes up.
		if(((String)((HashMap)this.items.get(position)).get("showDayFlag")).equals("true")){
			day_textview.setVisibility(android.view.View.VISIBLE);
			day_textview.setText((CharSequence)((HashMap)this.items.get(position)).get("day"));
		}else{
			day_textview.setVisibility(android.view.View.GONE);
		}
		time_textview.setText((CharSequence)((HashMap)this.items.get(position)).get("time"));
		// The status and the address are joined by a single space.
		status_textview.setText(((String)((HashMap)this.items.get(position)).get("statu")+" "+(String)((HashMap)this.items.get(position)).get("acceptAddress")));
		
		return resultView;
	}
}
