/*
 * Runnable that captures a text at construction and, when run, passes that same text to the
 * activity's superShowErrorView.
 */
package com.belrenex.module.user.controller;

final class AboutUsMessageTask
    implements Runnable{
  
  final String text;

  AboutUsMessageTask(AboutUsActivity_ activity, String text) {
    this.activity = activity;
    this.text = text;
  }

  @Override
  public void run() {
    this.activity.superShowErrorView(this.text);
  }
  
  private final AboutUsActivity_ activity;

}
