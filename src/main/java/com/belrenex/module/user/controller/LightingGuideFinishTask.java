package com.belrenex.module.user.controller;

final class LightingGuideFinishTask
    implements Runnable{
  
  LightingGuideFinishTask(LightingGuideActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    LightingGuideActivity_.finishGuide(this.activity);
  }
  
  private final LightingGuideActivity_ activity;

}
