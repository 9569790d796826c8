/*
 * Runnable that, when run, calls superHideLoading on the activity given at construction, so hiding
 * the loading state can be posted and run later.
 */
package com.belrenex.module.user.controller;

class AddOrEditAddressRefreshRunnable
    implements Runnable
{

    AddOrEditAddressRefreshRunnable(AddOrEditAddressActivity_ addoreditaddressactivity_)
    {
        activity = addoreditaddressactivity_;
    }

    @Override
    public void run()
    {
        activity.superHideLoading();
    }

    final AddOrEditAddressActivity_ activity;
}
