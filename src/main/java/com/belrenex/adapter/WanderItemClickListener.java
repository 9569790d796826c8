/*
 * Handles all four clickable views of one two-product row, mapping the row position to item
 * indices: the left item is position*2 and the right item is position*2+1.
 */
package com.belrenex.adapter;

import android.view.View;

import com.belrenex.R;

import java.util.HashMap;

class WanderItemClickListener implements View.OnClickListener {
	final WanderProductAdapter adapter;
	final int position;
	
	WanderItemClickListener(WanderProductAdapter adapter1,int position1){
		adapter=adapter1;
		position=position1;
	}
	@Override
	public void onClick(View view) {
		// For example, row 3 maps to items 6 and 7. Container taps report the sku, add-to-cart
		// taps report the product_id, and any other view id does nothing.
		switch(view.getId()){
			case R.id.plane_left_container:
				adapter.listener.onProductSelected((String) ((HashMap) adapter.items.get(position*2)).get("sku"));
				break;
			case R.id.plane_right_container:
				adapter.listener.onProductSelected((String) ((HashMap) adapter.items.get(position*2+1)).get("sku"));
				break;
			case R.id.product_left_add_to_cart:
				adapter.listener.onProductActionClicked((String) ((HashMap) adapter.items.get(position*2)).get("product_id"));
				break;
			case R.id.product_right_add_to_cart:
				adapter.listener.onProductActionClicked((String) ((HashMap) adapter.items.get(position*2+1)).get("product_id"));
				break;
		}
	}

}
