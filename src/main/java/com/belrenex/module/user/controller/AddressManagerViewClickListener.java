/*
 * Click handler that passes the clicked view on to the activity's onClicked, so that one method
 * can tell clicks apart by their view.
 */
package com.belrenex.module.user.controller;

import android.view.View;

class AddressManagerViewClickListener
    implements View.OnClickListener
{

    AddressManagerViewClickListener(AddressManagerActivity_ addressmanageractivity_)
    {
        activity = addressmanageractivity_;
    }

    @Override
    public void onClick(View view)
    {
        activity.onClicked(view);
    }

    final AddressManagerActivity_ activity;
}
