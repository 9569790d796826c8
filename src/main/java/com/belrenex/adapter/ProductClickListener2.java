/*
 * One listener per product row, shared by its add button and its wrapper. The clicked view's id
 * decides whether the row's product_id goes to onCartClick or its sku goes to onProductClick;
 * other ids are ignored.
 */
package com.belrenex.adapter;

import android.view.View;

import com.belrenex.R;

import java.util.HashMap;

class ProductClickListener2 implements View.OnClickListener {
	final ProductListAdapter adapter;
	final int position;

	ProductClickListener2(ProductListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.addButton:
			adapter.listener.onCartClick((String) ((HashMap) adapter.items.get(this.position))
					.get("product_id"));
			break;
		case R.id.wrapper:
			adapter.listener.onProductClick((String) ((HashMap) adapter.items.get(this.position))
					.get("sku"));
			break;
		}
	}

}
