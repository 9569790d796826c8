/*
 * Runnable holding a text fixed at construction; when run it calls the static
 * invokeSuperShowErrorView with its activity and that text.
 */
package com.belrenex.module.user.controller;

final class SettingMessageTask
    implements Runnable{
  
  final String text;

  SettingMessageTask(SettingActivity_ activity, String text) {
    this.activity = activity;
    this.text = text;
  }

  @Override
  public void run() {
    SettingActivity_.invokeSuperShowErrorView(this.activity, this.text);
  }
  
  private final SettingActivity_ activity;

}
