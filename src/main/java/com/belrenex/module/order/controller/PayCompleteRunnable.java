/*
 * Runnable that calls superHideLoading on the held PayActivity_ each time it is run.
 */
package com.belrenex.module.order.controller;

class PayCompleteRunnable
  implements Runnable
{
  final PayActivity_ activity;

  PayCompleteRunnable(PayActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    this.activity.superHideLoading();
  }
}
