/*
 * View cache for one two-column product row. Each side has a content area, a placeholder shown
 * when that slot is empty, and its image, name, price, market price and day label.
 */
package com.belrenex.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrenex.widget.LineTextview;

class PairRowHolder {
	public ImageView leftImage;
	public RelativeLayout leftContent;
	public LinearLayout leftPlaceholder;
	public TextView leftName;
	public TextView leftPrice;
	public LineTextview leftMarketPrice;

	public ImageView rightImage;
	public RelativeLayout rightContent;
	public LinearLayout rightPlaceholder;
	public TextView rightName;
	public TextView rightPrice;
	public LineTextview rightMarketPrice;
	public TextView leftDay;
	public TextView rightDay;
	
}
