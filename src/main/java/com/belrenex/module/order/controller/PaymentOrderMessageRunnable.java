/*
 * Runnable that keeps a message string and, when run, passes it to superShowErrorView on the held
 * PaymentOrderActivity_.
 */
package com.belrenex.module.order.controller;

class PaymentOrderMessageRunnable
  implements Runnable
{
  final PaymentOrderActivity_ activity;
  final String message;

  PaymentOrderMessageRunnable(PaymentOrderActivity_ activity, String message)
  {
    this.activity = activity;
    this.message = message;
  }

  @Override
  public void run()
  {
    this.activity.superShowErrorView(this.message);
  }
}
