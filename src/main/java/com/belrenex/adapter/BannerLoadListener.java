package com.belrenex.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.d.a.b.a.b_2;
import com.d.a.b.f.a_2;

class BannerLoadListener implements a_2 {
	final BannerPagerAdapter adapter;
	final BannerViewHolder holder;

	BannerLoadListener(BannerPagerAdapter adapter,
			BannerViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	public void a(String imageUri, View view) {
	}

	public void a(String imageUri, View view, Bitmap loadedImage) {
		holder.progressBar.setVisibility(View.GONE);
	}

	public void a(String imageUri, View view, b_2 failReason) {
	}

	public void b(String imageUri, View view) {
	}
}
