/*
 * Runnable that, when run, calls the static PendingOrderActivity_.callSuperHideLoading with the
 * held activity instance.
 */
package com.belrenex.module.order.controller;

class PendingOrderCompleteRunnable
  implements Runnable
{
  final PendingOrderActivity_ activity;

  PendingOrderCompleteRunnable(PendingOrderActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    PendingOrderActivity_.callSuperHideLoading(this.activity);
  }
}
