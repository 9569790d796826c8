/*
 * Click listener that finishes the FavoriteListActivity_ it holds by calling its finishActivity
 * method on every click.
 */
package com.belrenex.module.product.controller;

import android.view.View;

class FavoriteListClickListener
		implements android.view.View.OnClickListener {

	final FavoriteListActivity_ activity;

	FavoriteListClickListener(FavoriteListActivity_ favoritelistactivity_) {
		activity = favoritelistactivity_;
	}

	@Override
	public void onClick(View view) {
		activity.finishActivity();
	}
}
