/*
 * Tapping the row image reports the row's sku, read from its data map, to the CartActionListener's
 * onItemClick.
 */
package com.belrenex.widget;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final CartItemView outer;

    ItemClickListener(CartItemView view) {
        this.outer = view;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.outer.listener.onItemClick((String) this.outer.itemData.get("sku"));
    }
}
