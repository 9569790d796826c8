package com.belrenex.module.user.controller;

final class RegisterRefreshTask
    implements Runnable{
  
  RegisterRefreshTask(RegisterActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    RegisterActivity_.refresh(this.activity);
  }
  
  private final RegisterActivity_ activity;

}
