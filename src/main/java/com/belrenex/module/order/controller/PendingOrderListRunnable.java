/*
 * Runnable that keeps a raw List and, when run, passes it with the held activity to
 * PendingOrderActivity_.callSuperShowList.
 */
package com.belrenex.module.order.controller;

import java.util.List;

class PendingOrderListRunnable
  implements Runnable
{
  final PendingOrderActivity_ activity;
  final List list;

  PendingOrderListRunnable(PendingOrderActivity_ activity, List list)
  {
    this.activity = activity;
    this.list = list;
  }

  @Override
  public void run()
  {
    PendingOrderActivity_.callSuperShowList(this.activity, this.list);
  }
}
