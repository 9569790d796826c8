package com.belrenex.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.d.a.b.a.b_2;
import com.d.a.b.f.a_2;

class FirstImageLoadListener implements a_2 {
	final ProductCarouselAdapter adapter;
	final CarouselViewHolder holder;
	
	FirstImageLoadListener(ProductCarouselAdapter adapter, CarouselViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}
	
	@Override
	public void a(String imageUri, View view) {
		holder.firstProgress.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void a(String imageUri, View view, b_2 failReason) {
		
	}
	
	@Override
	public void a(String imageUri, View view, Bitmap loadedImage) {
		holder.firstProgress.setVisibility(View.INVISIBLE);
	}
	
	@Override
	public void b(String imageUri, View view) {
		
	}
	
}
