/*
 * Drives the first carousel slot's progress bar from the image loader's callbacks: it is shown
 * when loading starts and hidden when loading fails or completes. A cancelled load leaves the bar
 * as it is. ProductCarouselAdapter creates a new instance on each bind, passing the current
 * holder.
 */
package com.belrenex.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class FirstImageLoadListener implements ImageLoadingListener {
	final ProductCarouselAdapter adapter;
	final CarouselViewHolder holder;
	
	FirstImageLoadListener(ProductCarouselAdapter adapter, CarouselViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}
	
	@Override
	public void onLoadingStarted(String imageUri, View view) {
		holder.firstProgress.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		holder.firstProgress.setVisibility(View.INVISIBLE);
	}
	
	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		holder.firstProgress.setVisibility(View.INVISIBLE);
	}
	
	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		
	}
	
}
