/*
 * Runnable that, when run, calls superHideErrorView on the captured ThreadSafeBannerHomeFragment,
 * letting the call be posted and run later.
 */
package com.belrenex.module.main.controller;

class DeferredOwnerCall
    implements Runnable
{

    @Override
    public void run() {
        owner.superHideErrorView();
    }

    final ThreadSafeBannerHomeFragment owner;

    DeferredOwnerCall(ThreadSafeBannerHomeFragment threadsafebannerhomefragment) {
        owner = threadsafebannerhomefragment;
    }
}
