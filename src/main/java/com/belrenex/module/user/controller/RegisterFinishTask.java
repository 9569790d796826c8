package com.belrenex.module.user.controller;

final class RegisterFinishTask
    implements Runnable{
  
  RegisterFinishTask(RegisterActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    RegisterActivity_.finishRegister(this.activity);
  }
  
  private final RegisterActivity_ activity;

}
