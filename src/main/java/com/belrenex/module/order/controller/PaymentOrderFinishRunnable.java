/*
 * Runnable that calls superFinishLoading on the held PaymentOrderActivity_ each time it is run.
 */
package com.belrenex.module.order.controller;

class PaymentOrderFinishRunnable
  implements Runnable
{
  final PaymentOrderActivity_ activity;

  PaymentOrderFinishRunnable(PaymentOrderActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    this.activity.superFinishLoading();
  }
}
