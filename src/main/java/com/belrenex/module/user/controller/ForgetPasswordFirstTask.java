package com.belrenex.module.user.controller;

final class ForgetPasswordFirstTask
    implements Runnable{
  
  ForgetPasswordFirstTask(ForgetPasswordActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    ForgetPasswordActivity_.runFirstStep(this.activity);
  }
  
  private final ForgetPasswordActivity_ activity;

}
