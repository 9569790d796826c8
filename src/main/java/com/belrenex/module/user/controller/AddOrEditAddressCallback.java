/*
 * Confirm-dialog result handler for the address screen: a positive answer makes the activity's
 * addressLogic load the address with the activity's addressId, and a negative answer does nothing.
 */
package com.belrenex.module.user.controller;

import com.belrenex.widget.ConfirmResultListener;

class AddOrEditAddressCallback
    implements ConfirmResultListener {

  private final AddOrEditAddressActivity activity;

  AddOrEditAddressCallback(final AddOrEditAddressActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(final boolean confirm) {
    if (confirm)
      activity.addressLogic.loadAddress(activity.addressId);
  }

}
