/*
 * Runnable that, when run, calls superShowBanners on the captured ThreadSafeBannerHomeFragment
 * with the list captured at construction, so the call can be posted and run later.
 */
package com.belrenex.module.main.controller;

import java.util.List;

class DeferredListCall
    implements Runnable
{

    @Override
    public void run() {
        owner.superShowBanners(items);
    }

    final ThreadSafeBannerHomeFragment owner;
    final List items;

    DeferredListCall(ThreadSafeBannerHomeFragment threadsafebannerhomefragment, List list) {
        owner = threadsafebannerhomefragment;
        items = list;
    }
}
