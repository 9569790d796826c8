/*
 * Runnable that holds a JSONObject and, when run, hands that same object to superSendWxPayRequest
 * on the held PayActivity_.
 */
package com.belrenex.module.order.controller;

import org.json.JSONObject;

class PayJsonRunnable
  implements Runnable
{
  final PayActivity_ activity;
  final JSONObject json;

  PayJsonRunnable(PayActivity_ activity, JSONObject json)
  {
    this.activity = activity;
    this.json = json;
  }

  @Override
  public void run()
  {
    this.activity.superSendWxPayRequest(this.json);
  }
}
