/*
 * Click handler that passes the clicked view on to the activity's onClicked, so that one method
 * can tell clicks apart by their view.
 */
package com.belrenex.module.user.controller;

import android.view.View;

class AddOrEditAddressSecondClickListener
    implements View.OnClickListener
{

    AddOrEditAddressSecondClickListener(AddOrEditAddressActivity_ addoreditaddressactivity_)
    {
        activity = addoreditaddressactivity_;
    }

    @Override
    public void onClick(View view)
    {
        activity.onClicked(view);
    }

    final AddOrEditAddressActivity_ activity;
}
