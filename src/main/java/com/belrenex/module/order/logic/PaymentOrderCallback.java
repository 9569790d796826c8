/*
 * Ends the confirm receipt request. Success and error both only hide the activity's progress, and
 * the response body is never read.
 */
package com.belrenex.module.order.logic;

import com.belrenex.network.ResultCallback;

import org.json.JSONObject;

class PaymentOrderCallback extends ResultCallback {
	final PaymentOrderListLoader owner;

	PaymentOrderCallback(PaymentOrderListLoader owner) {super();this.owner = owner;}

	@Override
	public void onError(int status, String errorMessage) {
		owner.activity.hideProgress();
	}

	@Override
	public void onSuccess(JSONObject jsonObject) {
		owner.activity.hideProgress();
	}
}
