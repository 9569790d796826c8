/*
 * Hides the third carousel slot's progress bar when its image load fails or completes; a load
 * starting or being cancelled leaves the bar untouched. ProductCarouselAdapter creates one for
 * each bind, so the bar it hides belongs to the holder passed at that bind.
 */
package com.belrenex.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class ThirdImageLoadListener implements ImageLoadingListener {
	final ProductCarouselAdapter adapter;
	final CarouselViewHolder holder;
	
	ThirdImageLoadListener(ProductCarouselAdapter adapter, CarouselViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}
	
	@Override
	public void onLoadingStarted(String imageUri, View view) {
		
	}
	
	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		holder.thirdProgress.setVisibility(View.INVISIBLE);
	}
	
	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		holder.thirdProgress.setVisibility(View.INVISIBLE);
	}
	
	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		
	}
	
}
