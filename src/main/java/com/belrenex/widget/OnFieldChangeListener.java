/*
 * Receives a coupon choice: the view that shows the discount, the shop name and the coupon code.
 */
package com.belrenex.widget;

import android.widget.TextView;

public interface OnFieldChangeListener {
	public void applyCoupon(TextView couponDiscount, String currentShop, String couponCode);
}
