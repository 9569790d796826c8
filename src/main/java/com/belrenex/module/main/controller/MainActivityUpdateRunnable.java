/*
 * Holds an activity and an int and, when run, passes both to the static
 * MainActivity_.runSetBadgeNumber.
 */
package com.belrenex.module.main.controller;

class MainActivityUpdateRunnable
implements Runnable {
    final MainActivity_ activity;
    final int message;

    MainActivityUpdateRunnable(MainActivity_ mainActivity_, int message) {
        this.activity = mainActivity_;
        this.message = message;
    }

    @Override
    public void run() {
        MainActivity_.runSetBadgeNumber(this.activity, this.message);
    }
}
