package com.belrenex.module.user.controller;

final class ForgetPasswordSecondTask
    implements Runnable{
  
  ForgetPasswordSecondTask(ForgetPasswordActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    ForgetPasswordActivity_.runSecondStep(this.activity);
  }
  
  private final ForgetPasswordActivity_ activity;

}
