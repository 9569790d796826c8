/*
 * Runnable storing an activity and a message string; when run it passes both to
 * FavoriteListActivity_.access$100.
 */
package com.belrenex.module.product.controller;

class FavoriteListShowRunnable
        implements Runnable {

    final String message;
    final FavoriteListActivity_ activity;

    FavoriteListShowRunnable(FavoriteListActivity_ favoritelistactivity_, String s) {
        activity = favoritelistactivity_;
        message = s;
    }

    @Override
    public void run() {
        FavoriteListActivity_.access$100(activity, message);
    }
}
