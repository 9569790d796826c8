/*
 * Click handler that ignores the clicked view and calls onBackClicked on the register activity it
 * holds.
 */
package com.belrenex.module.user.controller;

import android.view.View;

final class RegisterClickListener
    implements View.OnClickListener{
  
  RegisterClickListener(RegisterActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.onBackClicked();
  }
  
  private final RegisterActivity_ activity;

}
