/*
 * Runnable that, when run, calls the static invokeSuperHideLoading on SettingActivity_, passing
 * the activity it holds.
 */
package com.belrenex.module.user.controller;

final class SettingLoadTask
    implements Runnable{
  
  SettingLoadTask(SettingActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    SettingActivity_.invokeSuperHideLoading(this.activity);
  }
  
  private final SettingActivity_ activity;

}
