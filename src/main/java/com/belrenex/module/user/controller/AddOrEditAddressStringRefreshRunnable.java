/*
 * Runnable holding an activity and a message that, when run, calls superShowProgress with that
 * message; the text is captured at construction and kept until the post runs.
 */
package com.belrenex.module.user.controller;

class AddOrEditAddressStringRefreshRunnable
    implements Runnable
{

    AddOrEditAddressStringRefreshRunnable(AddOrEditAddressActivity_ addoreditaddressactivity_, String s)
    {
        activity = addoreditaddressactivity_;
        message = s;
    }

    @Override
    public void run()
    {
        activity.superShowProgress(message);
    }

    final AddOrEditAddressActivity_ activity;
    final String message;
}
