/*
 * Runnable holding an activity and a list from construction; when run it passes both, unchanged,
 * to FavoriteListActivity_.access$200.
 */
package com.belrenex.module.product.controller;

import java.util.List;

class FavoriteListDataRunnable
        implements Runnable {

    final List items;
    final FavoriteListActivity_ activity;

    FavoriteListDataRunnable(FavoriteListActivity_ favoritelistactivity_, List list) {
        activity = favoritelistactivity_;
        items = list;
    }

    @Override
    public void run() {
        FavoriteListActivity_.access$200(activity, items);
    }
}
