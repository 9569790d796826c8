/*
 * Opens the order detail screen when an order card is tapped, passing the order number under the
 * extra key order_number. The order is read from the adapter's list at click time using the stored
 * position.
 */
package com.belrenex.adapter;

import android.content.Intent;
import android.view.View;

import com.belrenex.module.order.controller.OrderDetailActivity_;
import com.belrenex.module.order.model.SalesReturnOrder;

class OrderClickListener implements View.OnClickListener {
	final OrderListAdapter adapter;
	final int position;

	OrderClickListener(OrderListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public void onClick(View view) {
		Intent intent = new Intent(this.adapter.context,
				OrderDetailActivity_.class);
		intent.putExtra("order_number",
				((SalesReturnOrder) this.adapter.orders.get(this.position))
						.getOrderNumber());
		this.adapter.context.startActivity(intent);
	}
}
