/*
 * Holds the views of one carousel page, five for each of three product slots (container, image,
 * progress bar, name, price), so a recycled page can be rebound without repeating findViewById.
 */
package com.belrenex.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

class CarouselViewHolder {
	public LinearLayout firstContainer;
	public ImageView firstImage;
	public ProgressBar firstProgress;
	public TextView firstName;
	public TextView firstPrice;
	public LinearLayout secondContainer;
	public ImageView secondImage;
	public ProgressBar secondProgress;
	public TextView secondName;
	public TextView secondPrice;
	public LinearLayout thirdContainer;
	public ImageView thirdImage;
	public ProgressBar thirdProgress;
	public TextView thirdName;
	public TextView thirdPrice;
}
