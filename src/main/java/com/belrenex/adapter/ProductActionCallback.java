/*
 * Callback for a product row: add to cart by id, or open by sku.
 */
package com.belrenex.adapter;

public abstract interface ProductActionCallback {
	public abstract void onCartClick(String skuId);
	public abstract void onProductClick(String sku);
}
