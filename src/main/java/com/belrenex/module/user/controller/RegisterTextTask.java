/*
 * Runnable that keeps a text fixed at construction and, when run, passes it to the activity's
 * superShowProgress.
 */
package com.belrenex.module.user.controller;

final class RegisterTextTask
    implements Runnable{
  
  final String text;

  RegisterTextTask(RegisterActivity_ activity, String text) {
    this.activity = activity;
    this.text = text;
  }

  @Override
  public void run() {
    this.activity.superShowProgress(this.text);
  }
  
  private final RegisterActivity_ activity;

}
