package com.belrenex.module.user.controller;

final class LoginUpdateTask
    implements Runnable{
  
  LoginUpdateTask(LoginActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    LoginActivity_.updateLogin(this.activity);
  }
  
  private final LoginActivity_ activity;

}
