/*
 * Click handler that ignores the clicked view and calls onBackClicked on the setting activity it
 * holds.
 */
package com.belrenex.module.user.controller;

import android.view.View;

final class SettingClickListener
    implements View.OnClickListener{
  
  SettingClickListener(SettingActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.onBackClicked();
  }
  
  private final SettingActivity_ activity;

}
