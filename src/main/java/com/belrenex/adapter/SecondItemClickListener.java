/*
 * Click handler for the right slot of a two-item row: it reports the sku of item position*2+1
 * through SkuClickCallback.
 */
package com.belrenex.adapter;

import android.view.View;

import java.util.HashMap;

class SecondItemClickListener implements View.OnClickListener {
	final PairedProductAdapter adapter;
	final int position;

	SecondItemClickListener(PairedProductAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public void onClick(View view) {
		this.adapter.listener.onSkuClick((String) ((HashMap) this.adapter.items
				.get(this.position * 2 + 1)).get("sku"));
	}
}
