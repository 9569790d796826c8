/*
 * Runnable that, each time it runs, calls superHideLoading on the activity given at construction.
 */
package com.belrenex.module.user.controller;

final class AboutUsInitTask
    implements Runnable{
  
  AboutUsInitTask(AboutUsActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    this.activity.superHideLoading();
  }
  
  private final AboutUsActivity_ activity;

}
