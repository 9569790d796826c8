package com.belrenex.module.main.controller;

class DeferredOwnerCallAlt
    implements Runnable
{

    @Override
    public void run() {
        ThreadSafeBannerHomeFragment.runReloadCategory(owner);
    }

    final ThreadSafeBannerHomeFragment owner;

    DeferredOwnerCallAlt(ThreadSafeBannerHomeFragment threadsafebannerhomefragment) {
        owner = threadsafebannerhomefragment;
    }
}
