/*
 * Queued DbTask that serializes ConfigValues.extInfoConfig to JSON, encrypts the bytes with
 * SdkState.cryptKey and stores them as blob row 20. ConfigStore.loadConfig decrypts and parses
 * that row back.
 */
package com.igexin.push.config;

import com.igexin.common.util.crypto.CryptoUtil;
import com.igexin.push.core.SdkState;
import com.igexin.push.core.codec.ExtInfoCodec;
import com.igexin.push.db.DbTask;

class SaveExtConfigTask extends DbTask {
  final ConfigStore store;
  
  SaveExtConfigTask(ConfigStore paramConfigStore) {
    store = paramConfigStore;
  }
  
  @Override
  public void execute() {
    // When there is no ext info, nothing is written and any earlier row 20 stays as it was.
    if (ConfigValues.extInfoConfig != null) {
      byte[] arrayOfByte = ExtInfoCodec.getInstance().toJson(ConfigValues.extInfoConfig).getBytes();
      arrayOfByte = CryptoUtil.encrypt(arrayOfByte, SdkState.cryptKey);
      this.store.saveBlobValue(this.database, 20, arrayOfByte);
    } 
  }
}
