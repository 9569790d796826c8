/*
 * Handles a coupon picked in the order view's dialog: it shows the coupon's text and asks the
 * order's listener to apply its code for that shop.
 */
package com.belrenex.widget;

import java.util.HashMap;

class CouponSelectionListener implements OnPickListener {
final OrderShopItemView summary;
CouponSelectionListener(OrderShopItemView asummary) {
	summary = asummary;
}
@Override
public void onPick(HashMap data) {
	// The picked map must hold text and code entries, or toString throws.
	summary.couponNameView.setText(data.get("text").toString());
	summary.couponApplier.applyCoupon(summary.couponDiscountView, summary.selectedCoupon, data.get("code").toString());
}
}
