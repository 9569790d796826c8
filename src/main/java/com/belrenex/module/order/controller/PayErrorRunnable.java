/*
 * Runnable that keeps a message string and passes it to superShowErrorView on the held
 * PayActivity_ when run.
 */
package com.belrenex.module.order.controller;

class PayErrorRunnable
  implements Runnable
{
  final PayActivity_ activity;
  final String message;

  PayErrorRunnable(PayActivity_ activity, String message)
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
