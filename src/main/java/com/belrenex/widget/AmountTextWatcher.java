/*
 * Watches the red-packet amount field. An amount that changes is no longer the one applied, so
 * the box is cleared, as EditTouchListener does on a touch; RedPacketCheckListener then reports
 * the selection without the amount, and checking the box again applies the new one.
 */
package com.belrenex.widget;

import android.text.Editable;
import android.text.TextWatcher;

class AmountTextWatcher implements TextWatcher {
	final RedPacketView redPacketView;

	AmountTextWatcher(RedPacketView redPacketView) {
		this.redPacketView = redPacketView;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (redPacketView.checkBox.isChecked()) {
			redPacketView.checkBox.setChecked(false);
		}
	}
}
