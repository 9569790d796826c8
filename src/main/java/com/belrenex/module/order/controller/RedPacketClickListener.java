/*
 * Click listener that calls finishActivity on the held RedPacketListActivity_ for every click,
 * whatever view was clicked.
 */
package com.belrenex.module.order.controller;

import android.view.View;

class RedPacketClickListener
  implements View.OnClickListener
{
  final RedPacketListActivity_ activity;

  RedPacketClickListener(RedPacketListActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    this.activity.finishActivity();
  }
}
