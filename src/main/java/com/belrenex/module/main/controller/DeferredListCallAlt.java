/*
 * Runnable that, when run, calls superShowModules on the captured ThreadSafeBannerHomeFragment
 * with the list captured at construction, so the call can be posted and run later.
 */
package com.belrenex.module.main.controller;

import java.util.List;

class DeferredListCallAlt
    implements Runnable
{

    @Override
    public void run() {
        owner.superShowModules(items);
    }

    final ThreadSafeBannerHomeFragment owner;
    final List items;

    DeferredListCallAlt(ThreadSafeBannerHomeFragment threadsafebannerhomefragment, List list) {
        owner = threadsafebannerhomefragment;
        items = list;
    }
}
