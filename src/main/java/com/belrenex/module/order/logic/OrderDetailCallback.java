/*
 * Sends the order detail response back to its OrderDetailLoader. Both outcomes first hide the
 * content view; errors then go to showError and successes to showOrderDetail.
 */
package com.belrenex.module.order.logic;

import com.belrenex.network.ResultCallback;

import org.json.JSONObject;

class OrderDetailCallback extends ResultCallback{
	final OrderDetailLoader owner;

    OrderDetailCallback(OrderDetailLoader owner) {
        super();
        this.owner = owner;
    }


	@Override
	public void onError(int status, String errorContent) {

        owner.activity.hideContent();

        owner.showError(status,errorContent);

    }

	@Override
	public void onSuccess(JSONObject jsonObject) {


        owner.activity.hideContent();

        owner.showOrderDetail(jsonObject);

	}

}
