/*
 * On click, maps the stored pager position through the adapter's getRealPosition and passes that
 * item's "title" and "href" strings to the adapter's LinkClickListener.
 */
package com.belrenex.adapter;

import android.view.View;

import java.util.HashMap;

class BannerClickListener2 implements View.OnClickListener
{
	public BannerClickListener2(BannerAdapter owner, int position)
	{
		super();
		adapter = owner;
		pos = position;
	}
	
	final BannerAdapter adapter;
	final int pos;
	
	@Override
	public void onClick(View v) {
		adapter.listener.onLinkClick((String)((HashMap)adapter.items.get(adapter.getRealPosition(pos))).get("title"), (String)((HashMap)adapter.items.get(adapter.getRealPosition(pos))).get("href"));
	}
	
}
