package com.belrenex.adapter;

/**
 * Callback for a carousel product tap, given that product's "sku" value.
 */
public interface OnSkuClickListener {
	void onSkuClick(String sku);
}
