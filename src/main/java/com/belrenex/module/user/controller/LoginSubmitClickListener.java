/*
 * Click handler that ignores the clicked view and calls login on the activity it was built with.
 */
package com.belrenex.module.user.controller;

import android.view.View;

final class LoginSubmitClickListener
    implements View.OnClickListener{
  
  LoginSubmitClickListener(LoginActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.login();
  }
  
  private final LoginActivity_ activity;

}
