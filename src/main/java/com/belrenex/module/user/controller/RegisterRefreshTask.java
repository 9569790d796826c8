/*
 * Runnable that calls superHideProgress on the register activity it holds, each time it runs.
 */
package com.belrenex.module.user.controller;

final class RegisterRefreshTask
    implements Runnable{
  
  RegisterRefreshTask(RegisterActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    this.activity.superHideProgress();
  }
  
  private final RegisterActivity_ activity;

}
