/*
 * Click handler that forwards the clicked view to the setting activity's onClicked, so that method
 * receives which option was pressed.
 */
package com.belrenex.module.user.controller;

import android.view.View;

final class SettingOptionClickListenerA
    implements View.OnClickListener{
  
  SettingOptionClickListenerA(SettingActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.onClicked(view);
  }
  
  private final SettingActivity_ activity;

}
