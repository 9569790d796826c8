/*
 * Runnable that, when run, calls the static invokeSuperHideErrorView on SettingActivity_, passing
 * the activity it holds.
 */
package com.belrenex.module.user.controller;

final class SettingInitTask
    implements Runnable{
  
  SettingInitTask(SettingActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    SettingActivity_.invokeSuperHideErrorView(this.activity);
  }
  
  private final SettingActivity_ activity;

}
