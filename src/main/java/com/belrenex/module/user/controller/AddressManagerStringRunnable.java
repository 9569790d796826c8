/*
 * Runnable holding an activity and a message that, when run, calls showErrorView with that
 * message; the text is captured at construction and kept until the post runs.
 */
package com.belrenex.module.user.controller;

class AddressManagerStringRunnable
    implements Runnable
{

    AddressManagerStringRunnable(AddressManagerActivity_ addressmanageractivity_, String s)
    {
        activity = addressmanageractivity_;
        message = s;
    }

    @Override
    public void run()
    {
        activity.showErrorView(message);
    }

    final AddressManagerActivity_ activity;
    final String message;
}
