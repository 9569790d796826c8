/*
 * Callback for a flash sale item's detail click and buy action.
 */
package com.belrenex.widget;

public interface FlashSaleCallback {

	public abstract void onDetailClick(String sku);
	public abstract void onBuy(String productId, String sku);
}
