package com.belrenex.module.user.controller;

final class RegisterInitTask
    implements Runnable{
  
  RegisterInitTask(RegisterActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    RegisterActivity_.initRegister(this.activity);
  }
  
  private final RegisterActivity_ activity;

}
