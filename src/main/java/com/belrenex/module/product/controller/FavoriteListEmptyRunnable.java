/*
 * Runnable that, when run, calls FavoriteListActivity_.access$400 with the activity it stored at
 * construction.
 */
package com.belrenex.module.product.controller;

class FavoriteListEmptyRunnable
        implements Runnable {

    final FavoriteListActivity_ activity;

    FavoriteListEmptyRunnable(FavoriteListActivity_ favoritelistactivity_) {
        activity = favoritelistactivity_;
    }

    @Override
    public void run() {
        FavoriteListActivity_.access$400(activity);
    }
}
