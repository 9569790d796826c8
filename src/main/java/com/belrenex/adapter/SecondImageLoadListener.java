package com.belrenex.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.d.a.b.a.b_2;
import com.d.a.b.f.a_2;

class SecondImageLoadListener implements a_2 {
	final ProductCarouselAdapter adapter;
	final CarouselViewHolder holder;
	
	SecondImageLoadListener(ProductCarouselAdapter adapter, CarouselViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}
	
	@Override
	public void a(String imageUri, View view) {
		
	}
	
	@Override
	public void a(String imageUri, View view, b_2 failReason) {
		
	}
	
	@Override
	public void a(String imageUri, View view, Bitmap loadedImage) {
		holder.secondProgress.setVisibility(View.INVISIBLE);
	}
	
	@Override
	public void b(String imageUri, View view) {
		
	}
	
}
