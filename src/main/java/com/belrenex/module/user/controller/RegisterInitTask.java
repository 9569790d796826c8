/*
 * Runnable that calls superHideErrorView on the register activity it holds, each time it runs.
 */
package com.belrenex.module.user.controller;

final class RegisterInitTask
    implements Runnable{
  
  RegisterInitTask(RegisterActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    this.activity.superHideErrorView();
  }
  
  private final RegisterActivity_ activity;

}
