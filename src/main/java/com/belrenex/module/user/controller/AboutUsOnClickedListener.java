/*
 * Click handler that forwards the clicked view itself to the activity's onClicked, so the activity
 * receives which view fired.
 */
package com.belrenex.module.user.controller;

import android.view.View;

final class AboutUsOnClickedListener
    implements View.OnClickListener{
  
  AboutUsOnClickedListener(AboutUsActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.onClicked(view);
  }
  
  private final AboutUsActivity_ activity;

}
