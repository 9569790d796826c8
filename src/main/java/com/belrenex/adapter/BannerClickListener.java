/*
 * Per-view click handler for banner images: each click forwards the stored real image index to the
 * adapter's callback, which is read at click time.
 */
package com.belrenex.adapter;

import android.view.View;

class BannerClickListener implements View.OnClickListener {
	final BannerPagerAdapter adapter;
	final int position;

	BannerClickListener(BannerPagerAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public void onClick(View view) {
		this.adapter.listener.onBannerClick(this.position);
	}
}
