/*
 * Runnable that, when run, calls superShowErrorView on the captured ThreadSafeBannerHomeFragment
 * with the captured message string.
 */
package com.belrenex.module.main.controller;

class DeferredStringCall
    implements Runnable
{

    @Override
    public void run() {
        owner.superShowErrorView(value);
    }

    final ThreadSafeBannerHomeFragment owner;
    final String value;

    DeferredStringCall(ThreadSafeBannerHomeFragment threadsafebannerhomefragment, String s) {
        owner = threadsafebannerhomefragment;
        value = s;
    }
}
