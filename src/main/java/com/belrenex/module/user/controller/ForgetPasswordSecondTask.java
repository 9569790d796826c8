/*
 * Runnable bound to one activity instance; running it calls that activity's hideLoading, and it
 * may be run repeatedly.
 */
package com.belrenex.module.user.controller;

final class ForgetPasswordSecondTask
    implements Runnable{
  
  ForgetPasswordSecondTask(ForgetPasswordActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    this.activity.hideLoading();
  }
  
  private final ForgetPasswordActivity_ activity;

}
