/*
 * Runnable that keeps a text fixed at construction and, when run, passes it to the activity's
 * superShowErrorView.
 */
package com.belrenex.module.user.controller;

final class RegisterMessageTask
    implements Runnable{
  
  final String text;

  RegisterMessageTask(RegisterActivity_ activity, String text) {
    this.activity = activity;
    this.text = text;
  }

  @Override
  public void run() {
    this.activity.superShowErrorView(this.text);
  }
  
  private final RegisterActivity_ activity;

}
