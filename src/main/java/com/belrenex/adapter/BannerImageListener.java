/*
 * Image-loading callback for one banner page that hides the page's progress bar when loading
 * completes or fails; start and cancel events leave it as it is.
 */
package com.belrenex.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class BannerImageListener implements ImageLoadingListener
{
	public BannerImageListener(BannerHolder handle)
	{
		super();
		holder = handle;
	}

	final BannerHolder holder;
	
	@Override
	public void onLoadingStarted(String imageUri, View view) 
	{
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) 
	{
		holder.progressBar.setVisibility(View.GONE);
	} 

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason reason)
	{
		// The bar is hidden on failure too, so it does not stay up over a page whose image never
		// arrives.
		holder.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view)
	{
	}
	
}
