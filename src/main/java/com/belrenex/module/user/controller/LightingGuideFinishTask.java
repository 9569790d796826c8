/*
 * Runnable that calls superHideLoading on its activity whenever it runs; it keeps no state besides
 * that activity.
 */
package com.belrenex.module.user.controller;

final class LightingGuideFinishTask
    implements Runnable{
  
  LightingGuideFinishTask(LightingGuideActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    this.activity.superHideLoading();
  }
  
  private final LightingGuideActivity_ activity;

}
