/*
 * Runnable storing an activity and a boolean flag; when run it passes both, unchanged, to
 * FavoriteListActivity_.access$300.
 */
package com.belrenex.module.product.controller;

class FavoriteListToggleRunnable
        implements Runnable {

    final boolean enabled;
    final FavoriteListActivity_ activity;


    FavoriteListToggleRunnable(FavoriteListActivity_ favoritelistactivity_, boolean flag) {
        activity = favoritelistactivity_;
        enabled = flag;
    }

    @Override
    public void run() {
        FavoriteListActivity_.access$300(activity, enabled);
    }
}
