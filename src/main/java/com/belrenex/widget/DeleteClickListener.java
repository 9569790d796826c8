/*
 * Sends the row's product_id to onDelete, then calls close() on the row's SwipeLayout, in that order.
 */
package com.belrenex.widget;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final CartItemView outer;

    DeleteClickListener(CartItemView view) {
        this.outer = view;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.outer.listener.onDelete((String) this.outer.itemData.get("product_id"));
        this.outer.viewHolder.swipeLayout.close();
    }
}
