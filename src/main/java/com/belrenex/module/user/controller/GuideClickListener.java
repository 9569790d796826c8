/*
 * Click handler that forwards the clicked view to the activity's onClick, keeping the view so the
 * activity knows which one fired.
 */
package com.belrenex.module.user.controller;

import android.view.View;

final class GuideClickListener
    implements View.OnClickListener{
  
  GuideClickListener(GuideActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.onClick(view);
  }
  
  private final GuideActivity_ activity;

}
