/*
 * Runnable that, when run, calls FavoriteListActivity_.access$000 with its stored activity.
 */
package com.belrenex.module.product.controller;

class FavoriteListLoadRunnable
		implements Runnable {

	final FavoriteListActivity_ activity;

	FavoriteListLoadRunnable(FavoriteListActivity_ favoritelistactivity_) {
		activity = favoritelistactivity_;
	}

	@Override
	public void run() {
		FavoriteListActivity_.access$000(activity);
	}
}
