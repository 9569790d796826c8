/*
 * Queued DbTask that writes most of the text config rows in one run: ids 4 through 15, then 3,
 * then 17 through 19, each through ConfigStore.saveStringValue on the task's database.
 */
package com.igexin.push.config;

import com.igexin.push.db.DbTask;

class SaveFlagConfigTask extends DbTask {
  final ConfigStore store;
  
  SaveFlagConfigTask(ConfigStore paramConfigStore) {
    store = paramConfigStore;
  }
  
  @Override
  public void execute() {
    // Values are read from ConfigValues when execute runs, so any change made after scheduling but
    // before execution is the one saved. A null wrapper is stored as "null", which loadConfig
    // skips for these ids.
    this.store.saveStringValue(this.database, 4, String.valueOf(ConfigValues.configFlag4));
    this.store.saveStringValue(this.database, 5, String.valueOf(ConfigValues.configFlag5));
    this.store.saveStringValue(this.database, 6, String.valueOf(ConfigValues.configFlag6));
    this.store.saveStringValue(this.database, 7, String.valueOf(ConfigValues.configFlag7));
    this.store.saveStringValue(this.database, 8, String.valueOf(ConfigValues.configFlag8));
    this.store.saveStringValue(this.database, 9, String.valueOf(ConfigValues.configFlag9));
    this.store.saveStringValue(this.database, 10, String.valueOf(ConfigValues.configFlag10));
    this.store.saveStringValue(this.database, 11, String.valueOf(ConfigValues.configFlag11));
    // Row 12 is written from configValue12, and loadConfig parses that row back with Long.valueOf.
    this.store.saveStringValue(this.database, 12, String.valueOf(ConfigValues.configValue12));
    this.store.saveStringValue(this.database, 13, String.valueOf(ConfigValues.configFlag13));
    this.store.saveStringValue(this.database, 14, String.valueOf(ConfigValues.configFlag14));
    this.store.saveStringValue(this.database, 15, String.valueOf(ConfigValues.configValue15));
    // Row 3 is written here, between rows 15 and 17. Row 16 is not among the rows this task
    // writes, so it is saved only by SaveConfig16Task or saveConfig.
    this.store.saveStringValue(this.database, 3, String.valueOf(ConfigValues.configValue3));
    this.store.saveStringValue(this.database, 17, String.valueOf(ConfigValues.configFlag17));
    this.store.saveStringValue(this.database, 18, String.valueOf(ConfigValues.configFlag18));
    this.store.saveStringValue(this.database, 19, String.valueOf(ConfigValues.configFlag19));
  }
}
