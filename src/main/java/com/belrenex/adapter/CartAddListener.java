/*
 * Buy-button handler for one grid row: on click it looks up that row's product map in the adapter
 * and requests one unit of its product_id.
 */
package com.belrenex.adapter;

import android.view.View;

import java.util.HashMap;

class CartAddListener implements View.OnClickListener {
	final ProductGridAdapter2 adapter;
	final int position;

	CartAddListener(ProductGridAdapter2 adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public void onClick(View view) {
		this.adapter.listener.onAddToCart(
				(String) ((HashMap) this.adapter.products.get(this.position))
						.get("product_id"), "1");
	}
}
