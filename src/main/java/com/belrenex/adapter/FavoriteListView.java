/*
 * Callbacks given a product id by FavoriteAdapter's add-to-cart and delete buttons.
 */
package com.belrenex.adapter;

public interface FavoriteListView {
	void onFavoriteCountUpdate(String productId);

	void onFavoriteRemove(String productId);
}
