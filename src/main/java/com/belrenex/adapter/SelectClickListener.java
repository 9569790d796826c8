/*
 * Click handler for one selectable row: it shows that row's checkmark at once, then reports the
 * row's position to the adapter's OnSelectListener; the other rows' checkmarks are left unchanged.
 */
package com.belrenex.adapter;

import android.view.View;
import android.widget.ImageView;

class SelectClickListener implements View.OnClickListener
{
	public SelectClickListener(SelectListAdapter owner, ImageView checkmark, int pos)
	{
		super();
		this.adapter   = owner;
		this.checkMark = checkmark;
		this.position  = pos;
	}
	
	final SelectListAdapter adapter;
	final ImageView checkMark;
	final int       position;
	
	@Override
	public void onClick(View v)
	{
		checkMark.setVisibility(View.VISIBLE);
		adapter.listener.onItemSelected(position);
	}
}
