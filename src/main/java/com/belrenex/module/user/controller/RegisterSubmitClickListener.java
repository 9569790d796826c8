/*
 * Click handler that ignores the clicked view and calls submit on the register activity it was
 * built with.
 */
package com.belrenex.module.user.controller;

import android.view.View;

final class RegisterSubmitClickListener
    implements View.OnClickListener{
  
  RegisterSubmitClickListener(RegisterActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.submit();
  }
  
  private final RegisterActivity_ activity;

}
