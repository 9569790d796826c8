/*
 * Queued DbTask that writes only configValue16 as text row 16, so a null value is stored as
 * "null".
 */
package com.igexin.push.config;

import com.igexin.push.db.DbTask;

class SaveConfig16Task extends DbTask {
  final ConfigStore store;
  
  SaveConfig16Task(ConfigStore paramConfigStore) {
    store = paramConfigStore;
  }
  
  @Override
  public void execute() {
    this.store.saveStringValue(this.database, 16, String.valueOf(ConfigValues.configValue16));
  }
}
