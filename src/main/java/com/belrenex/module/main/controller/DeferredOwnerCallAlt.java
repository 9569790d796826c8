/*
 * Runnable that, when run, calls superHideLoading on the captured ThreadSafeBannerHomeFragment,
 * letting the call be posted and run later.
 */
package com.belrenex.module.main.controller;

class DeferredOwnerCallAlt
    implements Runnable
{

    @Override
    public void run() {
        owner.superHideLoading();
    }

    final ThreadSafeBannerHomeFragment owner;

    DeferredOwnerCallAlt(ThreadSafeBannerHomeFragment threadsafebannerhomefragment) {
        owner = threadsafebannerhomefragment;
    }
}
