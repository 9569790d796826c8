/*
 * Runnable that calls superHideErrorView on the held PayActivity_ each time it is run.
 */
package com.belrenex.module.order.controller;

class PayRefreshRunnable
  implements Runnable
{
  final PayActivity_ activity;

  PayRefreshRunnable(PayActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    this.activity.superHideErrorView();
  }
}
