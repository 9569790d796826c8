/*
 * Shows a points history with one points_record_item row per HashMap entry, filled from its
 * "created", "point" and "remark" strings. A point value containing a minus sign is shown as it
 * is, in red. Any other value is prefixed with "+" and drawn in the green colour resource.
 */
package com.belrenex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belrenex.R;

import java.util.HashMap;
import java.util.List;

public class PointsLogAdapter extends BaseAdapter
{
	private List items;
	private Context context;
    private LayoutInflater inflater;

	public PointsLogAdapter(Context c, List lt)
	{
		context = c;
		items = lt;

        inflater = (LayoutInflater) c.getSystemService(c.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount()
	{
		return items.size();
	}

	@Override
	public Object getItem(int position)
	{
		return items.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		PointsLogHolder viewHolder;
		
		if (convertView != null)
			viewHolder = (PointsLogHolder) convertView.getTag();
		else
		{
			viewHolder = new PointsLogHolder();
			convertView = inflater.inflate(R.layout.points_record_item, null);
			
			viewHolder.date    = (TextView) convertView.findViewById(R.id.date);
			viewHolder.points  = (TextView) convertView.findViewById(R.id.points);
			viewHolder.remark = (TextView) convertView.findViewById(R.id.remark);
			convertView.setTag(viewHolder);
		}

		viewHolder.date.setText((CharSequence)((HashMap)items.get(position)).get("created"));
		// The sign is decided by a text check, not a number parse: "-20" shows in red as -20, and
		// "15" shows in green as +15. A missing "point" key throws NullPointerException.
		if(((String)((HashMap)items.get(position)).get("point")).contains("-"))
		{
			viewHolder.points.setText((CharSequence)((HashMap)items.get(position)).get("point"));
			// Both branches set a colour, so a recycled row never keeps the previous row's colour.
			viewHolder.points.setTextColor(Color.RED);
		}
		else
		{
			viewHolder.points.setText("+"+(String)((HashMap)items.get(position)).get("point"));
			viewHolder.points.setTextColor(context.getResources().getColor(R.color.green));
		}
		viewHolder.remark.setText((CharSequence)((HashMap)items.get(position)).get("remark"));
		return convertView;
	}
}
