/*
 * Handles the add-to-cart reply for the product list: a success refreshes the activity's products
 * and shows a confirmation toast, and an error hides the loading view.
 */
package com.belrenex.module.product.logic;

import com.belrenex.R;
import com.belrenex.network.NetUtils;
import com.belrenex.network.ResultCallback;

import org.json.JSONObject;

class AddToCartCallback2 extends ResultCallback {
    final ProductListPresenter presenter;
	AddToCartCallback2(ProductListPresenter p) {
        presenter = p;
    }

	@Override
	public void onError(int errorCode, String content) {
		presenter.activity.hideLoading();
		// Code 0 shows the timeout text and code 1 shows the server's content; any other code
		// returns with no toast.
		switch (errorCode) {
		default:
			return;
		case 0:
			NetUtils.showToastWithBackground(presenter.activity.getString(R.string.error_timeout));
			return;
		case 1:
			NetUtils.showToastWithBackground(content);
			return;
		}
	}

	@Override
	public void onSuccess(JSONObject result) {
		presenter.activity.refreshProducts();
		NetUtils.showToast("已成功添加到购物车");
	}
}
