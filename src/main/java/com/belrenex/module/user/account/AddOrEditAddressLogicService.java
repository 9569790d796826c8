/*
 * Creates the address-edit logic object through create and binds it to its screen. The constructor
 * stores the context and, when that context is an AddOrEditAddressActivity, assigns it to the
 * inherited activity field, which the pick and network callbacks reach through.
 */
package com.belrenex.module.user.account;

import android.content.Context;
import android.util.Log;

import com.belrenex.module.user.controller.AddOrEditAddressActivity;

public final class AddOrEditAddressLogicService extends AddressEditLogic {


    private Context context;

    private AddOrEditAddressLogicService(Context context) {
        this.context = context;
        bindRootContext();
    }

    public static AddOrEditAddressLogicService create(Context context) {
        return new AddOrEditAddressLogicService(context);
    }

    /**
     * let parent class to manipulate the root context of the whole activity
     */
    private void bindRootContext() {
        // Any other context only logs a warning and leaves activity null, so a pick callback that
        // writes through logic.activity would then throw NullPointerException.
        if (context instanceof AddOrEditAddressActivity) {
            activity = (AddOrEditAddressActivity) context;
        } else {
            Log.w("AddOrEditAddressLogicService_", "Due to Context class " + context.getClass().getSimpleName() + ", the @RootContext AddOrEditAddressActivity won't be populated");
        }

    }

}
