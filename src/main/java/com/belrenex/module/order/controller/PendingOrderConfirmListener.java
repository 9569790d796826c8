/*
 * Handles the result of a confirm dialog: on a positive answer it first shows the activity's
 * loading dialog, then asks the activity's loader to load the held order id by number; a negative
 * answer does nothing.
 */
package com.belrenex.module.order.controller;

import com.belrenex.widget.ConfirmResultListener;

class PendingOrderConfirmListener
  implements ConfirmResultListener
{
  final PendingOrderActivity activity;
  final String orderId;

  PendingOrderConfirmListener(PendingOrderActivity activity, String orderId)
  {
    this.activity = activity;
    this.orderId = orderId;
  }

  @Override
  public void onResult(boolean confirmed)
  {
    if (confirmed)
    {
      this.activity.loadingDialog.show();
      this.activity.loader.loadOrderByNumber(this.orderId);
    }
  }
}
