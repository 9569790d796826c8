/*
 * Touch handler that hands every motion event to the activity's showDialogOnTouch.
 */
package com.belrenex.module.user.controller;

import android.view.MotionEvent;
import android.view.View;

final class ForgetPasswordTouchListener
    implements View.OnTouchListener{
  
  ForgetPasswordTouchListener(ForgetPasswordActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View view,
      MotionEvent event) {
    this.activity.showDialogOnTouch(event);
    // Returning true marks each event as consumed, so the touched view's own touch handling never
    // receives it.
    return true;
  }
  
  private final ForgetPasswordActivity_ activity;

}
