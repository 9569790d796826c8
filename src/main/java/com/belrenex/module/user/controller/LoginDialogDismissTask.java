/*
 * Runnable holding one activity and one ConfirmDialog; when run it hands that same dialog to the
 * activity's superHideDialog.
 */
package com.belrenex.module.user.controller;

import com.belrenex.widget.ConfirmDialog;

final class LoginDialogDismissTask
    implements Runnable{
  
  final ConfirmDialog dialog;

  LoginDialogDismissTask(LoginActivity_ activity, ConfirmDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void run() {
    this.activity.superHideDialog(this.dialog);
  }
  
  private final LoginActivity_ activity;

}
