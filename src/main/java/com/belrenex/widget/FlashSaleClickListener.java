/*
 * Click handler shared by a flash sale item's header and buy button. It forwards to the item
 * view's callback using values read from the item's data map.
 */
package com.belrenex.widget;

import android.view.View;
import android.view.View.OnClickListener;

import com.belrenex.R;

import java.util.HashMap;

class FlashSaleClickListener implements OnClickListener {

	final FlashSaleItemView itemView;
	final HashMap itemData;
	
	FlashSaleClickListener(FlashSaleItemView flashSaleItemView,
			HashMap itemData2) {
		super();
		itemView =flashSaleItemView;
		itemData=itemData2;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.goods_info_layout:		
			itemView.callback.onDetailClick((String) itemData.get("sku"));
			break;
		case R.id.buy_btn:
			// Passes the fixed string "1" as the second argument.
			itemView.callback.onBuy((String) itemData.get("product_id"), "1");
			break;
		}
	}
	
}
