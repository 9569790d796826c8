package com.belrenex.module.user.controller;

final class AboutUsInitTask
    implements Runnable{
  
  AboutUsInitTask(AboutUsActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    AboutUsActivity_.initAboutUs(this.activity);
  }
  
  private final AboutUsActivity_ activity;

}
