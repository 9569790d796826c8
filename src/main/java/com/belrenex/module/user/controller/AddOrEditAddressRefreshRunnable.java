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
        activity.hideProgress();
    }

    final AddOrEditAddressActivity_ activity;
}
