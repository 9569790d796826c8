/*
 * Runnable that, when run, calls FavoriteListActivity_.access$500 with the activity it stored at
 * construction.
 */
package com.belrenex.module.product.controller;

class FavoriteListHideRunnable
        implements Runnable {

    final FavoriteListActivity_ activity;

    FavoriteListHideRunnable(FavoriteListActivity_ favoritelistactivity_) {
        activity = favoritelistactivity_;
    }

    @Override
    public void run() {
        FavoriteListActivity_.access$500(activity);
    }
}
