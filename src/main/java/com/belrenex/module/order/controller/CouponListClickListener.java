/*
 * Click listener that calls finishActivity on the held CouponListActivity_ for each click,
 * whatever view was clicked.
 */
package com.belrenex.module.order.controller;

import android.view.View;

class CouponListClickListener
  implements View.OnClickListener
{
  final CouponListActivity_ activity;

  CouponListClickListener(CouponListActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    this.activity.finishActivity();
  }
}
