/*
 * Turns the order list response into SalesReturnOrder objects, each with its ProductDetails, and
 * stores them in the loader's orders list before showing it. On error the current list is shown as
 * it is, so the screen keeps the result of the last successful load.
 */
package com.belrenex.module.order.logic;

import com.belrenex.common.MyApplication;
import com.belrenex.module.order.model.SalesReturnOrder;
import com.belrenex.module.product.model.ProductDetails;
import com.belrenex.network.ResultCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

class PaymentOrderListCallback extends ResultCallback{
	final PaymentOrderListLoader owner;

	PaymentOrderListCallback(PaymentOrderListLoader owner) {
		super();
		this.owner = owner;
	}
	@Override
	public void onError(int status, String errorContent) {
		owner.activity.showOrders(owner.orders);
	}

	@Override
	public void onSuccess(JSONObject jsonObject) throws JSONException {
		// Parsed into a separate list so a repeat load replaces the list only once parsing succeeds.
		// If a get throws JSONException partway through, the current list is left as it is and
		// showOrders is not called.
		List<SalesReturnOrder> parsed = new ArrayList<SalesReturnOrder>();
		JSONArray orders = jsonObject.getJSONArray("result");
		for (int i = 0; i < orders.length(); i++) {
			JSONObject order = orders.getJSONObject(i);
			SalesReturnOrder orderVO = new SalesReturnOrder();
			orderVO.setOrderId(order.getString("order_id"));
			orderVO.setOrderNumber(order.getString("order_number"));
			orderVO.setTimestamp(order.getLong("created"));
			orderVO.setStatus(order.getString("status"));
			orderVO.setReason(order.getString("grand_total"));
			orderVO.setRemark(order.getString("pay_status"));
			JSONArray products = order.getJSONArray("product");
			for (int j = 0; j < products.length(); j++) {
				JSONObject product = products.getJSONObject(j);
				ProductDetails productVO = new ProductDetails();
				productVO.setSku(product.getString("sku"));
				productVO.setProductType(product.getInt("product_type"));
				productVO.setProductId(product.getString("product_id"));
				productVO.setName(product.getString("product_name"));
				productVO.setQuantity(product.getString("quantity"));
				productVO.setPrice(product.getString("price"));
				productVO.setDiscountPrice(product.getString("discount_price"));
				// Before the host prefix is added, the .jpg extension is replaced by the image
				// suffix from the app settings.
				productVO.setImage("http://img.example/" + product.getString("image").replace(".jpg",MyApplication.getInstance().settings.getImageSuffix()));
                productVO.setTotalPrice(product.getString("total_price"));
				orderVO.getProducts().add(productVO);
			}
			parsed.add(orderVO);
		}
		owner.orders.clear();
		owner.orders.addAll(parsed);
		owner.activity.showOrders(owner.orders);
	}
}
