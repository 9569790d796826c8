/*
 * Passes the product-list reply to the presenter: a success goes to parseProductList and a failure
 * to showRequestError.
 */
package com.belrenex.module.product.logic;

import com.belrenex.network.ResultCallback;

import org.json.JSONObject;

class ProductListCallback extends ResultCallback {
	final ProductListPresenter presenter;

	ProductListCallback(ProductListPresenter p) {
        presenter = p;
    }

	@Override
	public void onError(int errorCode, String content) {
		presenter.showRequestError(errorCode, content);
	}

	@Override
	public void onSuccess(JSONObject result) {
        presenter.parseProductList(result);
	}
}
