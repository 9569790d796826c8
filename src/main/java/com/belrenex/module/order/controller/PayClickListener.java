/*
 * Click listener that forwards each clicked view to onButtonClick on the held PayActivity_.
 */
package com.belrenex.module.order.controller;

import android.view.View;

class PayClickListener
  implements View.OnClickListener
{
  final PayActivity_ activity;

  PayClickListener(PayActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    this.activity.onButtonClick(view);
  }
}
