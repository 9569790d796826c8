/*
 * Runnable carrying a text fixed at construction; when run it passes that text to the activity's
 * superShowErrorView.
 */
package com.belrenex.module.user.controller;

final class LightingGuideTextTask
    implements Runnable{
  
  final String text;

  LightingGuideTextTask(LightingGuideActivity_ activity, String text) {
    this.activity = activity;
    this.text = text;
  }

  @Override
  public void run() {
    this.activity.superShowErrorView(this.text);
  }
  
  private final LightingGuideActivity_ activity;

}
