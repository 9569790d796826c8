package com.belrenex.module.user.controller;

final class LoginResetTask
    implements Runnable{
  
  LoginResetTask(LoginActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    LoginActivity_.resetLogin(this.activity);
  }
  
  private final LoginActivity_ activity;

}
