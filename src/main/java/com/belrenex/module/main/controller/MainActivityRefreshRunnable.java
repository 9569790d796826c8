/*
 * When run, calls the static MainActivity_.runHideMenu with the activity it was built with.
 */
package com.belrenex.module.main.controller;

class MainActivityRefreshRunnable
implements Runnable {
    final MainActivity_ activity;

    MainActivityRefreshRunnable(MainActivity_ mainActivity_) {
        this.activity = mainActivity_;
    }

    @Override
    public void run() {
        MainActivity_.runHideMenu(this.activity);
    }
}
