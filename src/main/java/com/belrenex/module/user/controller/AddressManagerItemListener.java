/*
 * Handles gestures on the address list by reading and changing the activity's swipeList, addresses
 * and adapter. List changes, swipe starts and item clicks first close any opened rows. A click
 * opens the edit screen in edit mode with the tapped address, and dismissed rows are removed
 * before the adapter is refreshed.
 */
package com.belrenex.module.user.controller;

import android.content.Intent;
import android.util.Log;

import com.belrenex.widget.SwipeListListener;

import java.io.Serializable;

class AddressManagerItemListener extends SwipeListListener
{

    AddressManagerItemListener(AddressManagerActivity addressmanageractivity)
    {
        super();
        activity = addressmanageractivity;
    }

    @Override
    public void onListChanged()
    {
        super.onListChanged();
        activity.swipeList.closeOpenedItems();
    }

    @Override
    public void onItemClick(int i)
    {
        super.onItemClick(i);
        activity.swipeList.closeOpenedItems();
        Intent intent = new Intent(activity, AddOrEditAddressActivity_.class);
        intent.putExtra("isAdd", false);
        // The element is cast to Serializable to travel in the intent, so it must be Serializable
        // at run time; i must be a valid index into addresses.
        intent.putExtra("address", (Serializable)activity.addresses.get(i));
        activity.startActivity(intent);
    }

    @Override
    public void onStartOpen(int i, int j, boolean right)
    {
        super.onStartOpen(i, j, right);
        activity.swipeList.closeOpenedItems();
    }

    @Override
    public void onDismiss(int positions[])
    {
        Log.d("MainActivity", "ondismiss");
        int k = positions.length;
        // Positions are applied one after another, each to the list as it stands after the
        // previous removal.
        for(int i = 0; i < k; i++)
        {
            int j = positions[i];
            activity.addresses.remove(j);
        }

        // A single refresh after the loop redraws the list once for all the removals.
        activity.adapter.notifyDataSetChanged();
    }

    final AddressManagerActivity activity;
}
