/*
 * Runnable that keeps a message string and, when run, passes it with the held activity to
 * RedPacketListActivity_.callSuperShowErrorView.
 */
package com.belrenex.module.order.controller;

class RedPacketMessageRunnable
  implements Runnable
{
  final RedPacketListActivity_ activity;
  final String message;

  RedPacketMessageRunnable(RedPacketListActivity_ activity, String message)
  {
    this.activity = activity;
    this.message = message;
  }

  @Override
  public void run()
  {
    RedPacketListActivity_.callSuperShowErrorView(this.activity, this.message);
  }
}
