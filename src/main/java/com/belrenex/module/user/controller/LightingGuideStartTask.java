/*
 * Runnable that calls superHideErrorView on the activity it holds each time it is run.
 */
package com.belrenex.module.user.controller;

final class LightingGuideStartTask
    implements Runnable{
  
  LightingGuideStartTask(LightingGuideActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    this.activity.superHideErrorView();
  }
  
  private final LightingGuideActivity_ activity;

}
