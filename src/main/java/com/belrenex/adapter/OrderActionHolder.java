/*
 * View cache for an order row's pay button, thumbnail and status icon, tied to its
 * OrderListAdapter.
 */
package com.belrenex.adapter;

import android.widget.Button;
import android.widget.ImageView;

class OrderActionHolder {
	public Button payButton;
	public ImageView thumbnail;
	public ImageView statusIcon;
	final OrderListAdapter owner;

	OrderActionHolder(OrderListAdapter owner) {
		this.owner = owner;
	}
}
