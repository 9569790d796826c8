/*
 * Runnable holding a text fixed at construction; when run it calls the static
 * invokeSuperShowProgress with its activity and that text.
 */
package com.belrenex.module.user.controller;

final class SettingTextTask
    implements Runnable{
  
  final String text;

  SettingTextTask(SettingActivity_ activity, String text) {
    this.activity = activity;
    this.text = text;
  }

  @Override
  public void run() {
    SettingActivity_.invokeSuperShowProgress(this.activity, this.text);
  }
  
  private final SettingActivity_ activity;

}
