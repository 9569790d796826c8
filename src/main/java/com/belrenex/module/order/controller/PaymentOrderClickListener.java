/*
 * Click listener that calls finishActivity on the held PaymentOrderActivity_ for every click,
 * regardless of which view fired it.
 */
package com.belrenex.module.order.controller;

import android.view.View;

class PaymentOrderClickListener
  implements View.OnClickListener
{
  final PaymentOrderActivity_ activity;

  PaymentOrderClickListener(PaymentOrderActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    this.activity.finishActivity();
  }
}
