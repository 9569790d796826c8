package com.belrenex.module.main.controller;

class DeferredOwnerCall
    implements Runnable
{

    @Override
    public void run() {
        ThreadSafeBannerHomeFragment.runReloadBanners(owner);
    }

    final ThreadSafeBannerHomeFragment owner;

    DeferredOwnerCall(ThreadSafeBannerHomeFragment threadsafebannerhomefragment) {
        owner = threadsafebannerhomefragment;
    }
}
