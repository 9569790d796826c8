/*
 * Runnable that keeps a message string and, when run, passes it to superStartPayThread on the held
 * PayActivity_.
 */
package com.belrenex.module.order.controller;

class PayMessageRunnable
  implements Runnable
{
  final PayActivity_ activity;
  final String message;

  PayMessageRunnable(PayActivity_ activity, String message)
  {
    this.activity = activity;
    this.message = message;
  }

  @Override
  public void run()
  {
    this.activity.superStartPayThread(this.message);
  }
}
