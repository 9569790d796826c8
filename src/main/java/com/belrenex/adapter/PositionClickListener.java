/*
 * When tapped, reports a fixed row position to its owner's listener through onIndexChanged.
 */
package com.belrenex.adapter;

import android.view.View;

class PositionClickListener implements View.OnClickListener {
	final SelectAddressAdapter owner;
	final int position;

	PositionClickListener(SelectAddressAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		owner.listener.onIndexChanged(position);
	}

}
