/*
 * Starts AssessOneProductActivity_ for one order item. It passes the adapter's order number and
 * the item's product_id, plus the name, subtitle, quantity and price captured when the row was
 * bound.
 */
package com.belrenex.adapter;

import android.content.Intent;
import android.view.View;

import com.belrenex.module.product.controller.AssessOneProductActivity_;

import java.util.HashMap;

class OrderReviewClickListener implements View.OnClickListener
{
	public OrderReviewClickListener(OrderItemAdapter owner, int position, String n, String s, String q, String p)
	{
		super();
		adapter = owner;
		pos = position;
		name = n;
		subtitle = s;
		quantity = q;
		price = p;
	}
	
	final OrderItemAdapter adapter;
	final int pos;
	final String name;
	final String subtitle;
	final String quantity;
	final String price;
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, AssessOneProductActivity_.class);
		intent.putExtra("order_num", adapter.orderNumber);
		// product_id and image are read from the adapter's list at click time; the other values
		// come from bind time.
		intent.putExtra("pid", (String)((HashMap)adapter.items.get(pos)).get("product_id"));
		// Every "_cache_78_78_75" in the image URL is replaced with "_cache_200_200_80"; a URL
		// without it passes through unchanged.
		intent.putExtra("image", ((String)((HashMap)adapter.items.get(pos)).get("image")).replace("_cache_78_78_75", "_cache_200_200_80"));
		intent.putExtra("name", name);
		intent.putExtra("subtitle", subtitle);
		intent.putExtra("quantity", quantity);
		intent.putExtra("price", price);
		adapter.context.startActivity(intent);
	}
	
}
