/*
 * Runnable that keeps a raw List and, when run, passes that same list to superShowOrders on the
 * held PaymentOrderActivity_.
 */
package com.belrenex.module.order.controller;

import java.util.List;

class PaymentOrderListRunnable
  implements Runnable
{
  final PaymentOrderActivity_ activity;
  final List list;

  PaymentOrderListRunnable(PaymentOrderActivity_ activity, List list)
  {
    this.activity = activity;
    this.list = list;
  }

  @Override
  public void run()
  {
    this.activity.superShowOrders(this.list);
  }
}
