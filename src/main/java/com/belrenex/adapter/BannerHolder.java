/*
 * Holds a banner page's image and progress bar, kept as the page view's tag.
 */
package com.belrenex.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;

class BannerHolder
{
	public ImageView image;
	public ProgressBar progressBar;
}
