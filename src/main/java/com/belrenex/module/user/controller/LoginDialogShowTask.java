/*
 * Runnable holding one activity and one ConfirmDialog; when run it hands that same dialog to the
 * activity's superShowDialog.
 */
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
    this.activity.superShowDialog(this.dialog);
  }
  
  private final LoginActivity_ activity;

}
