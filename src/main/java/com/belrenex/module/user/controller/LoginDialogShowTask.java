package com.belrenex.module.user.controller;

import com.belrenex.widget.ConfirmDialog;

final class LoginDialogShowTask
    implements Runnable{
  
  final ConfirmDialog dialog;

  LoginDialogShowTask(LoginActivity_ activity, ConfirmDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void run() {
    LoginActivity_.showDialog(this.activity, this.dialog);
  }
  
  private final LoginActivity_ activity;

}
