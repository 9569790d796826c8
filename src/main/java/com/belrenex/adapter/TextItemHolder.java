/*
 * Caches a text menu row's title and arrow icon views for reuse by TextListAdapter.
 */
package com.belrenex.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class TextItemHolder {
	public TextView titleView;
	public ImageView iconView;
	final TextListAdapter adapter;
	TextItemHolder(TextListAdapter adapter1){
		adapter=adapter1;
	}
}
