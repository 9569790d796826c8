/*
 * Opens the order view's coupon picker when the coupon row is tapped; bindOrder must have built
 * the picker first.
 */
package com.belrenex.widget;

import android.view.View;

class CouponClickListener implements View.OnClickListener {
final OrderShopItemView summary;
CouponClickListener(OrderShopItemView asummary) {
	summary = asummary;
}
@Override
public void onClick(View v) {
	summary.couponDialog.show();
}
}
