/*
 * Runnable that calls superHideLoading on the held PaymentOrderActivity_ each time it is run.
 */
package com.belrenex.module.order.controller;

class PaymentOrderCompleteRunnable
  implements Runnable
{
  final PaymentOrderActivity_ activity;

  PaymentOrderCompleteRunnable(PaymentOrderActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    this.activity.superHideLoading();
  }
}
