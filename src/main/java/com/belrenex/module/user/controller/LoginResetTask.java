/*
 * Runnable that calls superHideLoading on the login activity it holds, each time it runs.
 */
package com.belrenex.module.user.controller;

final class LoginResetTask
    implements Runnable{
  
  LoginResetTask(LoginActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    this.activity.superHideLoading();
  }
  
  private final LoginActivity_ activity;

}
