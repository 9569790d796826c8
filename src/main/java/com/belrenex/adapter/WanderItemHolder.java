/*
 * Caches the container, image, name, price, market price view and add button for both the left and
 * the right product of a row, so recycled rows can skip the view lookups.
 */
package com.belrenex.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrenex.widget.LineTextview;

class WanderItemHolder {
	public RelativeLayout leftContainer;
	public ImageView leftImage;
	public TextView leftName;
	public TextView leftPrice;
	public LineTextview leftMarketPrice;
	public ImageView leftAddButton;

	public RelativeLayout rightContainer;
	public ImageView rightImage;
	public TextView rightName;
	public TextView rightPrice;
	public LineTextview rightMarketPrice;
	public ImageView rightAddButton;
}
