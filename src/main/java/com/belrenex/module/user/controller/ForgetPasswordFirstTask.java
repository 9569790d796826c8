/*
 * Runnable bound to one activity instance; running it calls that activity's hideErrorView, and it
 * may be run repeatedly.
 */
package com.belrenex.module.user.controller;

final class ForgetPasswordFirstTask
    implements Runnable{
  
  ForgetPasswordFirstTask(ForgetPasswordActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    this.activity.hideErrorView();
  }
  
  private final ForgetPasswordActivity_ activity;

}
