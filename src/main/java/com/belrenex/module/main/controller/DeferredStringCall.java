package com.belrenex.module.main.controller;

class DeferredStringCall
    implements Runnable
{

    @Override
    public void run() {
        ThreadSafeBannerHomeFragment.runLoadH5Page(owner, value);
    }

    final ThreadSafeBannerHomeFragment owner;
    final String value;

    DeferredStringCall(ThreadSafeBannerHomeFragment threadsafebannerhomefragment, String s) {
        owner = threadsafebannerhomefragment;
        value = s;
    }
}
