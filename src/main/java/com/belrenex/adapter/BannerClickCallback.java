/*
 * Callback that receives the list index of a tapped banner image.
 */
package com.belrenex.adapter;

public abstract interface BannerClickCallback {
	public abstract void onBannerClick(int position);
}
