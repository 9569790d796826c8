/*
 * Shared by the container, both buttons and the status icon of one order row. The clicked view's
 * id picks the OrderActionListener callback, which receives the number of the order at the stored
 * position. The two buttons also pass the adapter's status, so the same button can mean a
 * different action. Other ids do nothing.
 */
package com.belrenex.adapter;

import android.view.View;

import com.belrenex.R;
import com.belrenex.module.order.model.SalesReturnOrder;

class OrderButtonClickListener implements View.OnClickListener {
	
	final OrderAdapter adapter;
	final int position;
	
	OrderButtonClickListener(OrderAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.order_container:
			adapter.actionListener.onOrderClick(((SalesReturnOrder) adapter.orders.get(position)).getOrderNumber());
			break;
		case R.id.btn_order_pay:
			adapter.actionListener.onPrimaryAction(adapter.status, ((SalesReturnOrder) adapter.orders.get(position)).getOrderNumber());
			break;
		case R.id.btn_order_logistics:
			adapter.actionListener.onSecondaryAction(adapter.status, ((SalesReturnOrder) adapter.orders.get(position)).getOrderNumber());
			break;
		case R.id.order_status_icon:
			adapter.actionListener.onStatusIconClick(((SalesReturnOrder) adapter.orders.get(position)).getOrderNumber());
			break;
		}
	}

}
