package com.belrenex.module.user.controller;

final class LoginToastTask
    implements Runnable{
  
  final String message;

  LoginToastTask(LoginActivity_ activity, String message) {
    this.activity = activity;
    this.message = message;
  }

  @Override
  public void run() {
    LoginActivity_.showToast(this.activity, this.message);
  }
  
  private final LoginActivity_ activity;

}
