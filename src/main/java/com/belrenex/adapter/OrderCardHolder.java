/*
 * View cache for one order card in OrderListAdapter: the clickable container, the title and number
 * labels, and the product grid.
 */
package com.belrenex.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrenex.widget.GridViewOfNoScroll;

class OrderCardHolder {
	final OrderListAdapter owner;
	public GridViewOfNoScroll productGrid;
	public LinearLayout container;
	public TextView orderTitle;
	public TextView orderNumber;
	
	OrderCardHolder(OrderListAdapter owner) {
		this.owner = owner;
	}
}
