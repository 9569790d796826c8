/*
 * Handles taps on a product inside an order's grid. The stored position picks the order, the
 * grid's tapped index picks the product, and that product's sku goes to the product detail screen
 * as the sku extra. Both lookups happen at click time.
 */
package com.belrenex.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belrenex.module.order.model.SalesReturnOrder;
import com.belrenex.module.product.controller.ProductDetailActivity_;
import com.belrenex.module.product.model.ProductDetails;

class OrderItemClickListener implements AdapterView.OnItemClickListener {
	final OrderListAdapter adapter;
	final int position;

	OrderItemClickListener(OrderListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public void onItemClick(AdapterView parent, View view, int index, long id) {
		Intent intent = new Intent(this.adapter.context,
				ProductDetailActivity_.class);
		intent.putExtra("sku",
				((ProductDetails) ((SalesReturnOrder) this.adapter.orders
						.get(this.position)).getProducts().get(index))
						.getSku());
		this.adapter.context.startActivity(intent);
	}
}
