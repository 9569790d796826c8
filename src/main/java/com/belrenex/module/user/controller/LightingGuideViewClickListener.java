/*
 * Click handler that forwards the clicked view to the activity's onClick, so the activity receives
 * which view was pressed.
 */
package com.belrenex.module.user.controller;

import android.view.View;

final class LightingGuideViewClickListener
    implements View.OnClickListener{
  
  LightingGuideViewClickListener(LightingGuideActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.onClick(view);
  }
  
  private final LightingGuideActivity_ activity;

}
