/*
 * Runnable that calls superHideErrorView on the activity it holds, each time it runs.
 */
package com.belrenex.module.user.controller;

final class AboutUsRefreshTask
    implements Runnable{
  
  AboutUsRefreshTask(AboutUsActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    this.activity.superHideErrorView();
  }
  
  private final AboutUsActivity_ activity;

}
