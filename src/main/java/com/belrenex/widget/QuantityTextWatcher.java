/*
 * Watches a cart row's quantity field. A whole number above 0 goes to the row's listener as the
 * new quantity; any other text records the field in editingQuantityField, so that
 * QuantityTouchListener puts originalQuantity (the last quantity shown) back on the next touch.
 */
package com.belrenex.widget;

import android.text.Editable;
import android.text.TextWatcher;

class QuantityTextWatcher implements TextWatcher {
	final CartItemView outer;

	QuantityTextWatcher(CartItemView view) {
		this.outer = view;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		// Keep the last quantity while the field holds a usable one.
		if (outer.editingQuantityField == null) {
			outer.originalQuantity = s.toString();
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		int quantity;
		try {
			quantity = Integer.parseInt(s.toString());
		} catch (NumberFormatException e) {
			quantity = 0;
		}
		if (quantity <= 0) {
			outer.editingQuantityField = outer.viewHolder.quantityEdit;
			return;
		}
		outer.editingQuantityField = null;
		outer.listener.onBindView(outer.viewHolder, outer.groupIndex, outer.itemIndex, quantity);
	}
}
