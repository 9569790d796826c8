package com.belrenex.module.user.controller;

final class LightingGuideStartTask
    implements Runnable{
  
  LightingGuideStartTask(LightingGuideActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    LightingGuideActivity_.startGuide(this.activity);
  }
  
  private final LightingGuideActivity_ activity;

}
