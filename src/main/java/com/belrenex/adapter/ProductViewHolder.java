/*
 * Caches a grid cell's product image and its badge image.
 */
package com.belrenex.adapter;

import android.widget.ImageView;

class ProductViewHolder {
	public ImageView image;
	public ImageView badge;
}
