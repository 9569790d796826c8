/*
 * Runnable that, when run, calls hideErrorView on the activity given at construction, so hiding
 * the error view can be posted and run later.
 */
package com.belrenex.module.user.controller;

class AddressManagerRefreshRunnable
    implements Runnable
{

    AddressManagerRefreshRunnable(AddressManagerActivity_ addressmanageractivity_)
    {
        activity = addressmanageractivity_;
    }

    @Override
    public void run()
    {
        activity.hideErrorView();
    }

    final AddressManagerActivity_ activity;
}
