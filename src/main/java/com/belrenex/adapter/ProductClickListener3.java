/*
 * Opens ProductDetailActivity_ for the order product at the captured position, passing its sku as
 * the "sku" extra.
 */
package com.belrenex.adapter;

import android.content.Intent;
import android.view.View;

import com.belrenex.module.product.controller.ProductDetailActivity_;
import com.belrenex.module.product.model.ProductDetails;

class ProductClickListener3 implements View.OnClickListener{

	final int position;
	final OrderProductAdapter adapter;
	ProductClickListener3(OrderProductAdapter adapter1,int position1){
		adapter=adapter1;
		position=position1;
	}
	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent(adapter.context, ProductDetailActivity_.class);
		// The product list is read at click time, so the sku comes from whatever the list holds at
		// that position then.
		intent.putExtra("sku", ((ProductDetails)adapter.orderData.getProducts().get(position)).getSku());
		adapter.context.startActivity(intent);
	}

}
