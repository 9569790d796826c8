/*
 * Creates the address-list logic object through create and binds it to its screen. The constructor
 * stores the context and, when that context is an AddressManagerActivity, assigns it to the
 * inherited activity field used by loading, deleting and the list callbacks.
 */
package com.belrenex.module.user.account;

import android.content.Context;
import android.util.Log;

import com.belrenex.module.user.controller.AddressManagerActivity;

public final class AddressManagerLogicService extends AddressManagerLogic {


    private Context context;

    private AddressManagerLogicService(Context context) {
        this.context = context;
        bindRootContext();
    }

    public static AddressManagerLogicService create(Context context) {
        return new AddressManagerLogicService(context);
    }

    /**
     * let parent class to manipulate the root context of the whole activity
     */
    private void bindRootContext() {
        // Any other context only logs a warning and leaves activity null, so loadAddresses or
        // deleteAddress would then throw NullPointerException.
        if (context instanceof AddressManagerActivity) {
            activity = (AddressManagerActivity) context;
        } else {
            Log.w("AddressManagerLogicService_", "Due to Context class " + context.getClass().getSimpleName() + ", the @RootContext AddressManagerActivity won't be populated");
        }

    }

}
