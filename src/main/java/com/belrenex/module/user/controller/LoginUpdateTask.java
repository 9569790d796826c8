/*
 * Runnable that calls superHideProgress on the login activity it holds whenever it runs.
 */
package com.belrenex.module.user.controller;

final class LoginUpdateTask
    implements Runnable{
  
  LoginUpdateTask(LoginActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    this.activity.superHideProgress();
  }
  
  private final LoginActivity_ activity;

}
