/*
 * Click handler that ignores the clicked view and calls the login activity's onBackClicked.
 */
package com.belrenex.module.user.controller;

import android.view.View;

final class LoginClickListener
    implements View.OnClickListener{
  
  LoginClickListener(LoginActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.onBackClicked();
  }
  
  private final LoginActivity_ activity;

}
