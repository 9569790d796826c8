/*
 * Runnable that, when run, calls the static invokeSuperLoadGif on WelcomeActivity_, passing the
 * activity it holds.
 */
package com.belrenex.module.user.controller;

final class WelcomeInitTask
    implements Runnable{
  
  WelcomeInitTask(WelcomeActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    WelcomeActivity_.invokeSuperLoadGif(this.activity);
  }
  
  private final WelcomeActivity_ activity;

}
