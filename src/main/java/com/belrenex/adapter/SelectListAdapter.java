/*
 * Lists HashMap options by their "name". Each row has a checkmark that is visible only when the
 * entry's "select" value is exactly "true". Tapping a row shows its checkmark and reports the
 * row's position to the OnSelectListener, using a SelectClickListener.
 */
package com.belrenex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.common.AssessResult;

import java.util.HashMap;
import java.util.List;

public class SelectListAdapter extends AssessResult
{
	private List items;

	OnSelectListener listener;

	public SelectListAdapter(Context c, List i, OnSelectListener callback)
	{
    	super(c);
    	
		items = i;
		listener = callback;
	}
	
	public int getCount() {
		return items.size();
	}

	public View getView(int position, View convertView, ViewGroup parent)
	{
		// convertView is ignored and a fresh row is inflated on every call, so no view or listener
		// carries over between rows.
		View view = inflater.inflate(R.layout.select_item, null);
		
		RelativeLayout select = (RelativeLayout) view.findViewById(R.id.select);
		
		TextView textView = (TextView) view.findViewById(R.id.select_name);
		textView.setText((CharSequence)((HashMap)items.get(position)).get("name"));	

		ImageView checkMark = (ImageView) view.findViewById(R.id.checkMark);
		// A missing "select" key throws NullPointerException; any value other than "true" hides
		// the checkmark.
		if (((String)((HashMap)items.get(position)).get("select")).equals("true"))
			checkMark.setVisibility(View.VISIBLE);
		else
			checkMark.setVisibility(View.GONE);
		
		select.setOnClickListener(new SelectClickListener(this, checkMark, position));
		
		return view;
	}
}
