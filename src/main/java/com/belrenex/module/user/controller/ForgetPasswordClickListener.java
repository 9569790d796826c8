/*
 * Click handler that passes the clicked view unchanged to the activity's onNextClicked, so that
 * method sees which view was pressed.
 */
package com.belrenex.module.user.controller;

import android.view.View;

final class ForgetPasswordClickListener
    implements View.OnClickListener{
  
  ForgetPasswordClickListener(ForgetPasswordActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.onNextClicked(view);
  }
  
  private final ForgetPasswordActivity_ activity;

}
