/*
 * Runnable that calls the argument-free superShowError on the register activity it holds, each
 * time it runs.
 */
package com.belrenex.module.user.controller;

final class RegisterResetTask
    implements Runnable{
  
  RegisterResetTask(RegisterActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    this.activity.superShowError();
  }
  
  private final RegisterActivity_ activity;

}
