package com.belrenex.module.user.controller;

final class LoginInitTask
    implements Runnable{
  
  LoginInitTask(LoginActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    LoginActivity_.initLogin(this.activity);
  }
  
  private final LoginActivity_ activity;

}
