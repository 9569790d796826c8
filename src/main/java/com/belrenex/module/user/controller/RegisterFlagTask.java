/*
 * Runnable that captures a boolean at construction and, when run, passes it to the activity's
 * superSetRegisterEnabled.
 */
package com.belrenex.module.user.controller;

final class RegisterFlagTask
    implements Runnable{
  
  final boolean enabled;

  RegisterFlagTask(RegisterActivity_ activity, boolean enabled) {
    this.activity = activity;
    this.enabled = enabled;
  }

  @Override
  public void run() {
    this.activity.superSetRegisterEnabled(this.enabled);
  }
  
  private final RegisterActivity_ activity;

}
