/*
 * Runnable that calls superHideErrorView on the held PaymentOrderActivity_ each time it is run.
 */
package com.belrenex.module.order.controller;

class PaymentOrderRefreshRunnable
  implements Runnable
{
  final PaymentOrderActivity_ activity;

  PaymentOrderRefreshRunnable(PaymentOrderActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    this.activity.superHideErrorView();
  }
}
