/*
 * Callback that receives the sku of the tapped product slot.
 */
package com.belrenex.adapter;

public abstract interface SkuClickCallback {
	public abstract void onSkuClick(String sku);
}
