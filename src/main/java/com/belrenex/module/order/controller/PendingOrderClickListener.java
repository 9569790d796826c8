/*
 * Click listener that calls finishActivity on the held PendingOrderActivity_ for every click,
 * regardless of which view fired it.
 */
package com.belrenex.module.order.controller;

import android.view.View;

class PendingOrderClickListener
  implements View.OnClickListener
{
  final PendingOrderActivity_ activity;

  PendingOrderClickListener(PendingOrderActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    this.activity.finishActivity();
  }
}
