/*
 * Runnable that, when run, calls the static PendingOrderActivity_.callSuperHideErrorView with the
 * held activity instance.
 */
package com.belrenex.module.order.controller;

class PendingOrderRefreshRunnable
  implements Runnable
{
  final PendingOrderActivity_ activity;

  PendingOrderRefreshRunnable(PendingOrderActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    PendingOrderActivity_.callSuperHideErrorView(this.activity);
  }
}
