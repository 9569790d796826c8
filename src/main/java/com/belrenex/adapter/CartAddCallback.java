/*
 * Callback asked to add a product, by id and quantity string, to the cart.
 */
package com.belrenex.adapter;

public abstract interface CartAddCallback {
	public abstract void onAddToCart(String skuId, String number);
}
