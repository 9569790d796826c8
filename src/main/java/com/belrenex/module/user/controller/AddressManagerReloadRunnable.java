/*
 * Runnable that, when run, calls hideProgress on the activity given at construction, so hiding the
 * progress display can be posted and run later.
 */
package com.belrenex.module.user.controller;

class AddressManagerReloadRunnable
    implements Runnable
{

    AddressManagerReloadRunnable(AddressManagerActivity_ addressmanageractivity_)
    {
        activity = addressmanageractivity_;
    }

    @Override
    public void run()
    {
        activity.hideProgress();
    }

    final AddressManagerActivity_ activity;
}
