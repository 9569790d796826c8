/*
 * Receives the sku of a tapped product, as forwarded by ProductPagerAdapter.
 */
package com.belrenex.adapter;

public interface ProductClickListener {
	void onProductClicked(String sku);
}
