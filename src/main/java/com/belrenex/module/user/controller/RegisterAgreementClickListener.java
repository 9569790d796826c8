/*
 * Click handler that ignores the clicked view and calls requestVerifyCode on the register activity
 * it was built with.
 */
package com.belrenex.module.user.controller;

import android.view.View;

final class RegisterAgreementClickListener
    implements View.OnClickListener{
  
  RegisterAgreementClickListener(RegisterActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.requestVerifyCode();
  }
  
  private final RegisterActivity_ activity;

}
