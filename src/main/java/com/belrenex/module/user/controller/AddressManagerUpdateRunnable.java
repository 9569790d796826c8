/*
 * Runnable that, when run, calls hideLoading on the activity given at construction, so hiding the
 * loading state can be posted and run later.
 */
package com.belrenex.module.user.controller;

class AddressManagerUpdateRunnable
    implements Runnable
{

    AddressManagerUpdateRunnable(AddressManagerActivity_ addressmanageractivity_)
    {
        activity = addressmanageractivity_;
    }

    @Override
    public void run()
    {
        activity.hideLoading();
    }

    final AddressManagerActivity_ activity;
}
