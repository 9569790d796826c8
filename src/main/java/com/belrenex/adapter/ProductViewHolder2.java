/*
 * View cache for one product grid cell, stored in the cell's view tag.
 */
package com.belrenex.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class ProductViewHolder2 {
	public ImageView image;
	public TextView marketPrice;
	public TextView name;
	public TextView price;
	public Button buyButton;
}
