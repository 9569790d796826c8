/*
 * Runnable that, when run, calls the static PendingOrderActivity_.callSuperShowEmpty with the held
 * activity instance.
 */
package com.belrenex.module.order.controller;

class PendingOrderFinishRunnable
  implements Runnable
{
  final PendingOrderActivity_ activity;

  PendingOrderFinishRunnable(PendingOrderActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    PendingOrderActivity_.callSuperShowEmpty(this.activity);
  }
}
