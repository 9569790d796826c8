/*
 * Runnable that, when run, calls the static invokeSuperHideProgress on SettingActivity_, passing
 * the activity it holds.
 */
package com.belrenex.module.user.controller;

final class SettingRefreshTask
    implements Runnable{
  
  SettingRefreshTask(SettingActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    SettingActivity_.invokeSuperHideProgress(this.activity);
  }
  
  private final SettingActivity_ activity;

}
