/*
 * Click listener that ignores the clicked view and calls returnToMain on the
 * ThreadSafeBannerHomeFragment it was built with.
 */
package com.belrenex.module.main.controller;

import android.view.View;

class ForwardingClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View view) {
        owner.returnToMain();
    }

    final ThreadSafeBannerHomeFragment owner;

    ForwardingClickListener(ThreadSafeBannerHomeFragment threadsafebannerhomefragment) {
        owner = threadsafebannerhomefragment;
    }
}
