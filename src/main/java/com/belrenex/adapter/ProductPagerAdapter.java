/*
 * Wraps a ProductClickListener in the parent's OnSkuClickListener and lets the page list be
 * replaced later.
 */
package com.belrenex.adapter;

import android.content.Context;

import java.util.List;

/* 首页商品轮播：每页三件商品，与ProductCarouselAdapter相同；点击时把sku交给ProductClickListener */
public class ProductPagerAdapter extends ProductCarouselAdapter {

	public ProductPagerAdapter(Context context, List pages, final ProductClickListener listener) {
		super(context, pages, new OnSkuClickListener() {
			@Override
			public void onSkuClick(String sku) {
				listener.onProductClicked(sku);
			}
		});
	}

	public void setPages(List pages) {
		// Replaces the inherited page list by reference and asks for a redraw.
		groups = pages;
		notifyDataSetChanged();
	}
}
