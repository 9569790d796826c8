/*
 * Runnable that keeps a message fixed at construction and, when run, passes it to
 * superShowProgress on the activity.
 */
package com.belrenex.module.user.controller;

final class LoginMessageTask
    implements Runnable{
  
  final String message;

  LoginMessageTask(LoginActivity_ activity, String message) {
    this.activity = activity;
    this.message = message;
  }

  @Override
  public void run() {
    this.activity.superShowProgress(this.message);
  }
  
  private final LoginActivity_ activity;

}
