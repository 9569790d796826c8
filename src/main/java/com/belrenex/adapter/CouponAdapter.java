/*
 * Shows coupon rows from a list of HashMaps in one of two styles, fixed by the type given at
 * construction. Title, code and description are filled on every bind. The title colour and whether
 * the validity line shows depend on the type. updateCoupons swaps the whole list and asks for a
 * redraw.
 */
package com.belrenex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.common.AssessResult;

import java.util.HashMap;
import java.util.List;

/* 优惠券/红包列表；type 0 为可用的，1 为不可用的（灰色，无有效期） */
public class CouponAdapter extends AssessResult {

	private List coupons;
	private int type;

	public CouponAdapter(Context context, List coupons, int type) {
		super(context);
		this.coupons = coupons;
		this.type = type;
	}

	/**
	 * Stores the given list reference as is; notifyDataSetChanged makes the list view call
	 * getCount and getView again against it.
	 */
	public void updateCoupons(List coupons) {
		this.coupons = coupons;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return coupons.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = inflater.inflate(R.layout.personal_coupon_item, parent, false);
		HashMap coupon = (HashMap) coupons.get(position);
		TextView titleView = (TextView) convertView.findViewById(R.id.tv_title);
		titleView.setText((CharSequence) coupon.get("title"));
		// Any type other than 0, not only 1, gets the grey title and the hidden validity line.
		titleView.setTextColor(type == 0 ? 0xFFFF6C00 : 0xFF999999);
		((TextView) convertView.findViewById(R.id.code)).setText((CharSequence) coupon.get("code"));
		((TextView) convertView.findViewById(R.id.description)).setText((CharSequence) coupon.get("description"));
		TextView periodView = (TextView) convertView.findViewById(R.id.valid_period);
		if (type == 0) {
			periodView.setVisibility(View.VISIBLE);
			periodView.setText((CharSequence) coupon.get("validPeriod"));
		} else {
			// GONE, unlike INVISIBLE, leaves no space for the line in the row.
			periodView.setVisibility(View.GONE);
		}
		return convertView;
	}
}
