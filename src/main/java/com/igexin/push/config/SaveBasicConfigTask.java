/*
 * Queued DbTask that, when executed, writes ConfigValues ids 1 and 2 as text rows through
 * ConfigStore.saveStringValue on the database its DbTask base supplies.
 */
package com.igexin.push.config;

import com.igexin.push.db.DbTask;

class SaveBasicConfigTask extends DbTask {
  final ConfigStore store;
  
  SaveBasicConfigTask(ConfigStore paramConfigStore) {
    store = paramConfigStore;
  }
  
  @Override
  public void execute() {
    this.store.saveStringValue(this.database, 1, String.valueOf(ConfigValues.configValue1));
    this.store.saveStringValue(this.database, 2, String.valueOf(ConfigValues.configValue2));
  }
}
