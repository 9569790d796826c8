/*
 * Runnable that keeps a message string and, when run, passes it with the held activity to
 * PendingOrderActivity_.callSuperShowErrorView.
 */
package com.belrenex.module.order.controller;

class PendingOrderMessageRunnable
  implements Runnable
{
  final PendingOrderActivity_ activity;
  final String message;

  PendingOrderMessageRunnable(PendingOrderActivity_ activity, String message)
  {
    this.activity = activity;
    this.message = message;
  }

  @Override
  public void run()
  {
    PendingOrderActivity_.callSuperShowErrorView(this.activity, this.message);
  }
}
