/*
 * Holds an activity and a tab index and, when run, passes both to the static
 * MainActivity_.runShowTab.
 */
package com.belrenex.module.main.controller;

class MainActivityLoadRunnable
implements Runnable {
    final MainActivity_ activity;
    final int index;

    MainActivityLoadRunnable(MainActivity_ mainActivity_, int index) {
        this.activity = mainActivity_;
        this.index = index;
    }

    @Override
    public void run() {
        MainActivity_.runShowTab(this.activity, this.index);
    }
}
