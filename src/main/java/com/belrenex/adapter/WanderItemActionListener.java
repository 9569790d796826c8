/*
 * Callbacks for a product tap, which gets the sku, and for an action-button tap, which gets the
 * product id.
 */
package com.belrenex.adapter;

public interface WanderItemActionListener {
	void onProductSelected(String sku);
	void onProductActionClicked(String productId);
}
