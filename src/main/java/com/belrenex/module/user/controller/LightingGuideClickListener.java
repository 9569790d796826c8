/*
 * Click handler that ignores the clicked view and calls onBackClicked on the lighting guide
 * activity it was built with.
 */
package com.belrenex.module.user.controller;

import android.view.View;

final class LightingGuideClickListener
    implements View.OnClickListener{
  
  LightingGuideClickListener(LightingGuideActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.onBackClicked();
  }
  
  private final LightingGuideActivity_ activity;

}
