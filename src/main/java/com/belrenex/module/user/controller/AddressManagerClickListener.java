/*
 * Click handler for the address list screen: any click, whatever the view, calls finishActivity on
 * the activity it was built with.
 */
package com.belrenex.module.user.controller;

import android.view.View;

class AddressManagerClickListener
    implements View.OnClickListener
{

    AddressManagerClickListener(AddressManagerActivity_ addressmanageractivity_)
    {
        activity = addressmanageractivity_;
    }

    @Override
    public void onClick(View view)
    {
        activity.finishActivity();
    }

    final AddressManagerActivity_ activity;
}
