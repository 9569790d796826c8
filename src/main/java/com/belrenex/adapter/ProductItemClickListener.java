/*
 * Forwards a tap in an order's product grid. The stored position picks the order, the tapped grid
 * index picks its product, and that product's sku goes to onProductClick. The indexes match
 * because the grid is drawn from the same product list.
 */
package com.belrenex.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.belrenex.module.order.model.SalesReturnOrder;
import com.belrenex.module.product.model.ProductDetails;

class ProductItemClickListener implements AdapterView.OnItemClickListener {
	
	final OrderAdapter adapter;
	final int position;
	
	ProductItemClickListener(OrderAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int btnPosition,
			long id) {
		
		adapter.actionListener.onProductClick(((ProductDetails) ((SalesReturnOrder) adapter.orders.get(position)).getProducts().get(btnPosition)).getSku());
	}

}
