/*
 * Runnable that calls superHideErrorView on the login activity it holds, each time it runs.
 */
package com.belrenex.module.user.controller;

final class LoginInitTask
    implements Runnable{
  
  LoginInitTask(LoginActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    this.activity.superHideErrorView();
  }
  
  private final LoginActivity_ activity;

}
