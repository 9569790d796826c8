/*
 * Handles list actions for the favorites screen: refresh runs the base handling, then refreshes
 * the activity's list view; clicking row i opens ProductDetailActivity_ with that row map's sku
 * value as an extra.
 */
package com.belrenex.module.product.controller;

import android.content.Intent;

import com.belrenex.widget.ListActionHandler;

import java.util.HashMap;

class FavoriteListAdapter extends ListActionHandler {

	final FavoriteListActivity activity;

	FavoriteListAdapter(FavoriteListActivity favoritelistactivity) {
		activity = favoritelistactivity;
	}

	@Override
	public void onRefresh() {
		super.onRefresh();
		activity.listView.refresh();
	}

	@Override
	public void onItemClick(int i) {
		Intent intent = new Intent(activity, ProductDetailActivity_.class);
		intent.putExtra("sku", (String) ((HashMap) activity.adapter
				.getData().get(i)).get("sku"));
		activity.startActivity(intent);
	}
}
