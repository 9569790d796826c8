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
    RegisterActivity_.setFlag(this.activity, this.enabled);
  }
  
  private final RegisterActivity_ activity;

}
