/*
 * Queued DbTask that writes only configValue15 as text row 15, so a null value is stored as
 * "null".
 */
package com.igexin.push.config;

import com.igexin.push.db.DbTask;

class SaveConfig15Task extends DbTask {
  final ConfigStore store;
  
  SaveConfig15Task(ConfigStore paramConfigStore) {
    store = paramConfigStore;
  }
  
  @Override
  public void execute() {
    this.store.saveStringValue(this.database, 15, String.valueOf(ConfigValues.configValue15));
  }
}
