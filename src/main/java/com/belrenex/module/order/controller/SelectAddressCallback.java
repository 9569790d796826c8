/*
 * Swipe list callbacks for the address picker that edit the activity's addresses list and return a
 * chosen address to the caller. Dismissal removes rows and refreshes the adapter once; list
 * changes and swipe starts close open rows; a tap copies the row's fields into a result Intent and
 * finishes the activity.
 */
package com.belrenex.module.order.controller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.belrenex.widget.SwipeListListener;

class SelectAddressCallback extends SwipeListListener  {
    
    final SelectAddressActivity activity;
    
    SelectAddressCallback(SelectAddressActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onDismiss(int[] reverseSortedPositions) {
        Log.d("MainActivity", "ondismiss");
        // Positions arrive highest first, so each removal leaves the lower ones valid: for [5, 2],
        // removing 5 keeps index 2 in place, whereas removing 2 first would shift 5 to 4.
        for (int position : reverseSortedPositions) {
            activity.addresses.remove(position);
        }
        activity.adapter.notifyDataSetChanged();
    }
    
    @Override
    public void onListChanged() {
        super.onListChanged();
        activity.swipeList.closeOpenedItems();
    }
    
    @Override
    public void onStartOpen(int position, int side, boolean end) {
        super.onStartOpen(position, side, end);
        activity.swipeList.closeOpenedItems();
    }
    
    @Override
    public void onItemClick(int position) {
        super.onItemClick(position);
        activity.swipeList.closeOpenedItems();
        // Each of the nine fields is copied under the same key it has in the row map.
        Bundle bundle = new Bundle();
        bundle.putString("addressId", activity.addresses.get(position).get("addressId"));
        bundle.putString("province", activity.addresses.get(position).get("province"));
        bundle.putString("city", activity.addresses.get(position).get("city"));
        bundle.putString("area", activity.addresses.get(position).get("area"));
        bundle.putString("street", activity.addresses.get(position).get("street"));
        bundle.putString("address", activity.addresses.get(position).get("address"));
        bundle.putString("postcode", activity.addresses.get(position).get("postcode"));
        bundle.putString("realname", activity.addresses.get(position).get("realname"));
        bundle.putString("telephone", activity.addresses.get(position).get("telephone"));
        Intent intent = new Intent();
        intent.putExtras(bundle);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
    
}
