/*
 * Starts SalesReturnActivity_ for one product of an order, passing the order number and that
 * product's sku as extras.
 */
package com.belrenex.adapter;

import android.content.Intent;
import android.view.View;

import com.belrenex.module.product.controller.SalesReturnActivity_;
import com.belrenex.module.product.model.ProductDetails;

class SalesReturnClickListener implements View.OnClickListener{

	final int position;
	final OrderActionHolder holder;
	final OrderProductAdapter adapter;
	
	SalesReturnClickListener(OrderProductAdapter adapter1,OrderActionHolder holder1,int position1){
		adapter=adapter1;
		holder=holder1;
		position=position1;
	}
	@Override
	public void onClick(View arg0) {
		// Both branches build and start the same intent with the same two extras.
		if(holder.payButton.equals("申请")){
			Intent intent = new Intent(adapter.context, SalesReturnActivity_.class);
			intent.putExtra("order_number", adapter.orderData.getOrderNumber());
			// The sku is read from the order's product list at click time, using the position
			// captured when the row was bound.
			intent.putExtra("sku", ((ProductDetails)adapter.orderData.getProducts().get(position)).getSku());
			adapter.context.startActivity(intent);
		}else{
			Intent intent = new Intent(adapter.context, SalesReturnActivity_.class);
			intent.putExtra("order_number", adapter.orderData.getOrderNumber());
			intent.putExtra("sku", ((ProductDetails)adapter.orderData.getProducts().get(position)).getSku());
			adapter.context.startActivity(intent);
		}
	}

}
