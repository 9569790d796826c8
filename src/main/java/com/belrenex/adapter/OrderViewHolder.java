/*
 * Caches the views of one order row, including its product grid, so OrderAdapter looks them up
 * only once per inflated row.
 */
package com.belrenex.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrenex.widget.GridViewOfNoScroll;

class OrderViewHolder {
	public LinearLayout orderContainer;
	public TextView titleView;
	public TextView orderNumberView;
	ImageView statusIcon;
	TextView statusView;
	public GridViewOfNoScroll productGrid;
	public TextView totalView;
	public Button payButton;
	public Button logisticsButton;
}
