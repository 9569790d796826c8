/*
 * Runnable that calls superHideLoading on the register activity it holds, each time it runs.
 */
package com.belrenex.module.user.controller;

final class RegisterNavigateTask
    implements Runnable{
  
  RegisterNavigateTask(RegisterActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    this.activity.superHideLoading();
  }
  
  private final RegisterActivity_ activity;

}
