/*
 * Runnable that, when run, calls superHideErrorView on the activity given at construction, so
 * hiding the error view can be posted and run later.
 */
package com.belrenex.module.user.controller;

class AddOrEditAddressUpdateRunnable
    implements Runnable
{

    AddOrEditAddressUpdateRunnable(AddOrEditAddressActivity_ addoreditaddressactivity_)
    {
        activity = addoreditaddressactivity_;
    }

    @Override
    public void run()
    {
        activity.superHideErrorView();
    }

    final AddOrEditAddressActivity_ activity;
}
