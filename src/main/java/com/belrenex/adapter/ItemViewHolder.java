/*
 * Caches a row's three text views and action button for SelectAddressAdapter, keeping a back
 * reference to it.
 */
package com.belrenex.adapter;

import android.widget.Button;
import android.widget.TextView;

class ItemViewHolder {
	public TextView titleView;
	public TextView subtitleView;
	public TextView priceView;
	public Button actionButton;
	final SelectAddressAdapter owner;

	ItemViewHolder(SelectAddressAdapter owner) {
		this.owner = owner;
	}
}
