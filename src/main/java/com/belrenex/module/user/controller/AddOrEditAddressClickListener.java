/*
 * Click handler that closes the address edit screen: any click, whatever the view, calls
 * finishActivity on the activity it was built with.
 */
package com.belrenex.module.user.controller;

import android.view.View;

class AddOrEditAddressClickListener
    implements View.OnClickListener
{

    AddOrEditAddressClickListener(AddOrEditAddressActivity_ addoreditaddressactivity_)
    {
        activity = addoreditaddressactivity_;
    }

    @Override
    public void onClick(View view)
    {
        activity.finishActivity();
    }

    final AddOrEditAddressActivity_ activity;
}
