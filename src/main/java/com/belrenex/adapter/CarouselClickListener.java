/*
 * Turns a tap on one of a carousel page's three product containers into an OnSkuClickListener call
 * carrying that product's "sku". The stored pager position is first mapped through getRealPosition
 * to find the group.
 */
package com.belrenex.adapter;

import android.view.View;

import com.belrenex.R;

import java.util.HashMap;
import java.util.List;

class CarouselClickListener implements View.OnClickListener {
	final ProductCarouselAdapter adapter;
	final int position;
		
	CarouselClickListener(ProductCarouselAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		// The container id picks the entry of the group: first, second and third map to indexes 0,
		// 1 and 2. Any other id is ignored.
		switch (v.getId()) {
		case R.id.carousel_first_container:
			adapter.skuListener.onSkuClick((String) ((HashMap) ((List) adapter.groups.get(adapter.getRealPosition(position))).get(0)).get("sku"));
			break;
		case R.id.carousel_second_container:
			adapter.skuListener.onSkuClick((String) ((HashMap) ((List) adapter.groups.get(adapter.getRealPosition(position))).get(1)).get("sku"));
			break;
		case R.id.carousel_third_container:
			adapter.skuListener.onSkuClick((String) ((HashMap) ((List) adapter.groups.get(adapter.getRealPosition(position))).get(2)).get("sku"));
			break;
		}
	}

}
