/*
 * View cache for a product list row: wrapper, image, add button, name, price and market price.
 */
package com.belrenex.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrenex.widget.LineTextview;

class ProductRowHolder {
	public ImageView image;
	public ImageView addButton;
	public RelativeLayout container;	
	public TextView name;
	public TextView price;
	public LineTextview marketPrice;
}
