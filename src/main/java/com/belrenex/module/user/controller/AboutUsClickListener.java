/*
 * Click handler that ignores which view was clicked and always calls onBackClicked on the activity
 * it was built with.
 */
package com.belrenex.module.user.controller;

import android.view.View;

final class AboutUsClickListener
    implements View.OnClickListener{
  
  AboutUsClickListener(AboutUsActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.onBackClicked();
  }
  
  private final AboutUsActivity_ activity;

}
