/*
 * Turns the cart reply into the badge count and stores it in the app settings; a failed request
 * with code 1 resets the badge to zero.
 */
package com.belrenex.module.product.logic;

import com.belrenex.common.MyApplication;
import com.belrenex.network.ResultCallback;

import org.json.JSONArray;
import org.json.JSONObject;

class CartCountCallback2 extends ResultCallback {
	final ProductListPresenter presenter;

	CartCountCallback2(ProductListPresenter p) {
        presenter = p;
    }

	@Override
	public void onError(int errorCode, String content) {
		switch (errorCode) {
		default:
			return;
		case 1:
			presenter.activity.getBadge().setBadgeNumDynamic(0);
			return;
		}
	}

	@Override
	public void onSuccess(JSONObject result) {
		// Sums quantity over every product of every group, e.g. groups holding 2 and 3 give 5; a
		// parse failure keeps what was summed before it and still publishes that total.
		int totalCount = 0;
		try {
			JSONArray products = result.getJSONObject("result").getJSONObject("data").getJSONArray("products");
			for (int i = 0; i < products.length(); i++) {
				JSONArray product = products.getJSONObject(i)
						.getJSONArray("product");
				for (int j = 0; j < product.length(); j++) {
					totalCount += product.getJSONObject(j).getInt("quantity");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		presenter.activity.getBadge().setBadgeNum(totalCount);
		MyApplication.getInstance().settings.setCartCount(totalCount);
	}
}
