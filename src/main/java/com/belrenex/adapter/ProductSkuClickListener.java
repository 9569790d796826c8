/*
 * Opens ProductDetailActivity_ with the "sku" of the grid entry at the captured position. The map
 * is read from the adapter's list at click time.
 */
package com.belrenex.adapter;

import android.content.Intent;
import android.view.View;

import com.belrenex.module.product.controller.ProductDetailActivity_;

import java.util.HashMap;

class ProductSkuClickListener implements View.OnClickListener {
	final ProductGridAdapter3 adapter;
	final int position;
	ProductSkuClickListener(ProductGridAdapter3 adapter1,int position1){
		adapter=adapter1;
		position=position1;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, ProductDetailActivity_.class);
		intent.putExtra("sku", (String) ((HashMap) adapter.items.get(position)).get("sku"));
		adapter.context.startActivity(intent);
	}

}
