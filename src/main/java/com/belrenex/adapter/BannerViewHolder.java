/*
 * Holds one banner page's image and progress bar, cached in the view's tag.
 */
package com.belrenex.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;

class BannerViewHolder {
	public ImageView image;
	final BannerPagerAdapter adapter;
	public ProgressBar progressBar;

	BannerViewHolder(BannerPagerAdapter adapter) {
		this.adapter = adapter;
	}
}
