/*
 * Click handler that ignores the clicked view and calls the login activity's openForgetPassword
 * method on each click.
 */
package com.belrenex.module.user.controller;

import android.view.View;

final class LoginAccountClickListener
    implements View.OnClickListener{
  
  LoginAccountClickListener(LoginActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.openForgetPassword();
  }
  
  private final LoginActivity_ activity;

}
