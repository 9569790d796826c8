/*
 * Runnable that captures a boolean at construction and, when run, passes it to the activity's
 * superSetSubmitEnabled.
 */
package com.belrenex.module.user.controller;

final class LoginFlagTask
    implements Runnable{
  
  final boolean enabled;

  LoginFlagTask(LoginActivity_ activity, boolean enabled) {
    this.activity = activity;
    this.enabled = enabled;
  }

  @Override
  public void run() {
    this.activity.superSetSubmitEnabled(this.enabled);
  }
  
  private final LoginActivity_ activity;

}
