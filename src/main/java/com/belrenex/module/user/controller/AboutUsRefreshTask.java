package com.belrenex.module.user.controller;

final class AboutUsRefreshTask
    implements Runnable{
  
  AboutUsRefreshTask(AboutUsActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    AboutUsActivity_.refreshAboutUs(this.activity);
  }
  
  private final AboutUsActivity_ activity;

}
