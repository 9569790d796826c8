/*
 * Queued DbTask that writes only configValue3 as text row 3; a null value is stored as "null" and
 * reloads as null.
 */
package com.igexin.push.config;

import com.igexin.push.db.DbTask;

class SaveConfig3Task extends DbTask {
  final ConfigStore store;
  
  SaveConfig3Task(ConfigStore paramConfigStore) {
    store = paramConfigStore;
  }
  
  @Override
  public void execute() {
    this.store.saveStringValue(this.database, 3, String.valueOf(ConfigValues.configValue3));
  }
}
