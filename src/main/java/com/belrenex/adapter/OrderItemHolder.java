/*
 * Holds the image, name, subtitle, quantity, price and review button views of one order item row.
 */
package com.belrenex.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class OrderItemHolder
{
	public ImageView image;
	public TextView name;
	public TextView subtitle;
	public TextView quantity;
	public TextView price;
	public Button commentButton;
}
