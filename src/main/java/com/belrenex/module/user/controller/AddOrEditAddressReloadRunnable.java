/*
 * Runnable that, when run, calls superHideProgress on the activity given at construction, so
 * hiding the progress display can be posted and run later.
 */
package com.belrenex.module.user.controller;

class AddOrEditAddressReloadRunnable
    implements Runnable
{

    AddOrEditAddressReloadRunnable(AddOrEditAddressActivity_ addoreditaddressactivity_)
    {
        activity = addoreditaddressactivity_;
    }

    @Override
    public void run()
    {
        activity.superHideProgress();
    }

    final AddOrEditAddressActivity_ activity;
}
