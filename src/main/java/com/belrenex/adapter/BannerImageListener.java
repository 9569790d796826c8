package com.belrenex.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.d.a.b.a.b_2;
import com.d.a.b.f.a_2;

class BannerImageListener implements a_2
{
	public BannerImageListener(BannerHolder handle)
	{
		super();
		holder = handle;
	}

	final BannerHolder holder;
	
	@Override
	public void a(String imageUri, View view) 
	{
	}

	@Override
	public void a(String imageUri, View view, Bitmap loadedImage) 
	{
		holder.progressBar.setVisibility(View.GONE);
	} 

	@Override
	public void a(String imageUri, View view, b_2 reason)
	{
	}

	@Override
	public void b(String imageUri, View view)
	{
	}
	
}
