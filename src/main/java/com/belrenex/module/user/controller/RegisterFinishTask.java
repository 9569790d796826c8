/*
 * Runnable that calls superHideError on the register activity it holds, each time it runs.
 */
package com.belrenex.module.user.controller;

final class RegisterFinishTask
    implements Runnable{
  
  RegisterFinishTask(RegisterActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    this.activity.superHideError();
  }
  
  private final RegisterActivity_ activity;

}
