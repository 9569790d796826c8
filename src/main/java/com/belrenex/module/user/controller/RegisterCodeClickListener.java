/*
 * Click handler that ignores the clicked view and calls close on the register activity it holds.
 */
package com.belrenex.module.user.controller;

import android.view.View;

final class RegisterCodeClickListener
    implements View.OnClickListener{
  
  RegisterCodeClickListener(RegisterActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.close();
  }
  
  private final RegisterActivity_ activity;

}
