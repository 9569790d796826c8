/*
 * Runnable that keeps a message fixed at construction and, when run, passes it to the activity's
 * superShowErrorView.
 */
package com.belrenex.module.user.controller;

final class LoginToastTask
    implements Runnable{
  
  final String message;

  LoginToastTask(LoginActivity_ activity, String message) {
    this.activity = activity;
    this.message = message;
  }

  @Override
  public void run() {
    this.activity.superShowErrorView(this.message);
  }
  
  private final LoginActivity_ activity;

}
