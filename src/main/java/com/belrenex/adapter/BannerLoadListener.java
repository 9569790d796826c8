/*
 * Image-load listener created anew for each banner bind: it hides that row's progress bar once
 * loading ends, on success or failure, and does nothing on start or cancel.
 */
package com.belrenex.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class BannerLoadListener implements ImageLoadingListener {
	final BannerPagerAdapter adapter;
	final BannerViewHolder holder;

	BannerLoadListener(BannerPagerAdapter adapter,
			BannerViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	public void onLoadingStarted(String imageUri, View view) {
	}

	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		holder.progressBar.setVisibility(View.GONE);
	}

	/**
	 * The bar is hidden on failure too, so the spinner does not stay up for a URL that cannot
	 * load.
	 */
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		holder.progressBar.setVisibility(View.GONE);
	}

	public void onLoadingCancelled(String imageUri, View view) {
	}
}
