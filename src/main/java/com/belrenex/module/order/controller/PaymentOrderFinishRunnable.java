package com.belrenex.module.order.controller;

class PaymentOrderFinishRunnable
  implements Runnable
{
  final PaymentOrderActivity_ activity;

  PaymentOrderFinishRunnable(PaymentOrderActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    PaymentOrderActivity_.access$400(this.activity);
  }
}
