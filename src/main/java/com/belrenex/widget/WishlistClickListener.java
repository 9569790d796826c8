/*
 * Sends the row's product_id to onFavorite, then calls close() on the row's SwipeLayout; the listener
 * is notified before the layout call.
 */
package com.belrenex.widget;

import android.view.View;

class WishlistClickListener implements View.OnClickListener {
    final CartItemView outer;

    WishlistClickListener(CartItemView cartItemView) {
        this.outer = cartItemView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.outer.listener.onFavorite((String) this.outer.itemData.get("product_id"));
        this.outer.viewHolder.swipeLayout.close();
    }
}
