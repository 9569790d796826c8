/*
 * Click handler that ignores the clicked view and calls the login activity's openRegister method
 * on every click.
 */
package com.belrenex.module.user.controller;

import android.view.View;

final class LoginPasswordClickListener
    implements View.OnClickListener{
  
  LoginPasswordClickListener(LoginActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.openRegister();
  }
  
  private final LoginActivity_ activity;

}
