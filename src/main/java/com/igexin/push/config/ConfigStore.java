/*
 * Persists a fixed set of static ConfigValues fields in a SQLite table named config, one row per
 * integer id, and reads them back at startup. Ids 1 to 19 are stored as text made with
 * String.valueOf, so a null wrapper is written as the text "null". Id 20 holds the ext info,
 * serialized to JSON, encrypted with SdkState.cryptKey and stored as a blob. loadConfig fills
 * ConfigValues from the rows and, when the saved SDK version differs from the fixed one here,
 * deletes the listed ext files and records the new version. saveConfig writes ids 1 to 19 at once,
 * while the schedule methods queue DbTask subclasses that each write a subset later.
 */
package com.igexin.push.config;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.igexin.common.util.crypto.CryptoUtil;
import com.igexin.common.util.task.TaskManager;
import com.igexin.push.core.SdkState;
import com.igexin.push.core.bean.ExtInfo;
import com.igexin.push.core.codec.ExtInfoCodec;
import com.igexin.push.core.storage.DatabaseTable;
import com.igexin.push.core.storage.SdkInfoStore;

import java.io.File;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * Implements the DatabaseTable callbacks, so the storage layer can call onCreate, loadConfig and
 * saveConfig with an open database.
 */
public class ConfigStore implements DatabaseTable {
  /**
   * Shared instance, created lazily by getInstance; the schedule methods hand it to each task they
   * queue.
   */
  private static ConfigStore instance;
  
  /**
   * Creates the instance on the first call and returns that same object on every later call.
   */
  public static ConfigStore getInstance() {
    if (instance == null)
      instance = new ConfigStore(); 
    return instance;
  }
  
  /**
   * Writes a binary value for the given id; in this code only the ext info row 20 uses it. replace
   * runs SQLite INSERT OR REPLACE, so a row whose id collides with a unique key is overwritten
   * instead of added.
   */
  void saveBlobValue(SQLiteDatabase paramSQLiteDatabase, int paramInt, byte[] paramArrayOfbyte) {
    ContentValues contentValues = new ContentValues();
    contentValues.put("id", Integer.valueOf(paramInt));
    contentValues.put("value", paramArrayOfbyte);
    paramSQLiteDatabase.replace("config", null, contentValues);
  }
  
  /**
   * Text counterpart of saveBlobValue, used for ids 1 to 19. Callers pass String.valueOf results,
   * so a null field arrives here as "null".
   */
  void saveStringValue(SQLiteDatabase paramSQLiteDatabase, int paramInt, String paramString) {
    ContentValues contentValues = new ContentValues();
    contentValues.put("id", Integer.valueOf(paramInt));
    contentValues.put("value", paramString);
    paramSQLiteDatabase.replace("config", null, contentValues);
  }
  
  @Override
  public void loadConfig(SQLiteDatabase paramSQLiteDatabase) {
    Cursor cursor = null;
    try {
      // Rows come in ascending id order, so when one row throws, every row with a lower id has
      // already been applied and the rows with higher ids are never read.
      cursor = paramSQLiteDatabase.rawQuery("select id, value from config order by id", null);
      if (cursor != null) {
        while (cursor.moveToNext()) {
          int i = cursor.getInt(0);
          byte[] arrayOfByte = null;
          String str = null;
          // row 20 holds the encrypted ext info as a blob, all other rows are strings
          if (i == 20) {
            arrayOfByte = cursor.getBlob(1);
          } else {
            str = cursor.getString(1);
          } 
          // Ids outside 1 to 20 fall to default and are ignored. For ids 4 to 19 the text "null"
          // is skipped, so the field keeps whatever value it already had.
          switch (i) {
            default:
              continue;
            case 20:
              if (arrayOfByte == null)
                continue; 
              // Reverses SaveExtConfigTask: the blob is decrypted with SdkState.cryptKey and the
              // text is parsed as JSON. Text that is not a JSON object makes new JSONObject throw,
              // which ends the loop through the catch below.
              String json = new String(CryptoUtil.decrypt(arrayOfByte, SdkState.cryptKey));
              if (json == null)
                continue; 
              ConfigValues.extInfoConfig = ExtInfoCodec.getInstance().parse(new JSONObject(json));
              continue;
            case 19:
              if (str.equals("null"))
                continue; 
              // Boolean.valueOf gives true only for "true" in any letter case; any other text,
              // such as "1" or "yes", gives false.
              ConfigValues.configFlag19 = Boolean.valueOf(str);
              continue;
            case 18:
              if (str.equals("null"))
                continue; 
              ConfigValues.configFlag18 = Boolean.valueOf(str);
              continue;
            case 17:
              if (str.equals("null"))
                continue; 
              ConfigValues.configFlag17 = Boolean.valueOf(str);
              continue;
            case 16:
              if (str.equals("null"))
                continue; 
              // Integer.valueOf throws NumberFormatException on text that is not a whole number,
              // which stops loading at this row.
              ConfigValues.configValue16 = str.equals("null") ? null : Integer.valueOf(str);
              continue;
            case 15:
              if (str.equals("null"))
                continue; 
              ConfigValues.configValue15 = str.equals("null") ? null : Integer.valueOf(str);
              continue;
            case 14:
              if (str.equals("null"))
                continue; 
              ConfigValues.configFlag14 = Boolean.valueOf(str);
              continue;
            case 13:
              if (str.equals("null"))
                continue; 
              ConfigValues.configFlag13 = Boolean.valueOf(str);
              continue;
            case 12:
              if (str.equals("null"))
                continue; 
              // Long.valueOf accepts the full long range; text that is not a number or lies
              // outside that range throws and stops the loop.
              ConfigValues.configValue12 = Long.valueOf(str);
              continue;
            case 11:
              if (str.equals("null"))
                continue; 
              ConfigValues.configFlag11 = Boolean.valueOf(str);
              continue;
            case 10:
              if (str.equals("null"))
                continue; 
              ConfigValues.configFlag10 = Boolean.valueOf(str);
              continue;
            case 9:
              if (str.equals("null"))
                continue; 
              ConfigValues.configFlag9 = Boolean.valueOf(str);
              continue;
            case 8:
              if (str.equals("null"))
                continue; 
              ConfigValues.configFlag8 = Boolean.valueOf(str);
              continue;
            case 7:
              if (str.equals("null"))
                continue; 
              ConfigValues.configFlag7 = Boolean.valueOf(str);
              continue;
            case 6:
              if (str.equals("null"))
                continue; 
              ConfigValues.configFlag6 = Boolean.valueOf(str);
              continue;
            case 5:
              if (str.equals("null"))
                continue; 
              ConfigValues.configFlag5 = Boolean.valueOf(str);
              continue;
            case 4:
              if (str.equals("null"))
                continue; 
              ConfigValues.configFlag4 = Boolean.valueOf(str);
              continue;
            case 3:
              // Unlike ids 4 to 19, ids 1 to 3 turn the text "null" into a null field. Example:
              // configValue1 null is saved as "null" and reloads as null, whereas configFlag4
              // saved as "null" leaves configFlag4 unchanged.
              ConfigValues.configValue3 = str.equals("null") ? null : Long.valueOf(str);
              continue;
            case 2:
              ConfigValues.configValue2 = str.equals("null") ? null : Integer.valueOf(str);
              continue;
            case 1:
              ConfigValues.configValue1 = str.equals("null") ? null : Integer.valueOf(str);
              continue;
          } 
        } 
      } 
    } catch (Exception exception) {
      // a row that fails to load ends the loop; values read so far are kept
    } finally {
      // Closed in finally, so the cursor is released whether the loop ends normally or by an
      // exception.
      if (cursor != null)
        cursor.close(); 
    }
    // on an SDK version change the stored ext files are deleted
    if (!"2.2.5.2".equals(SdkState.savedSdkVersion)) {
      // Each entry's file name is resolved under SdkState.extDirPath. The exists check skips files
      // that are already gone.
      if (ConfigValues.extInfoConfig != null && ConfigValues.extInfoConfig.getExtInfoMap().size() > 0) {
        Iterator iterator = ConfigValues.extInfoConfig.getExtInfoMap().keySet().iterator();
        while (iterator.hasNext()) {
          String str = ConfigValues.extInfoConfig.getExtInfoMap().get(iterator.next()).getFileName();
          str = SdkState.extDirPath + "/" + str;
          System.out.println("delete ext path = " + str);
          File file = new File(str);
          if (file.exists())
            file.delete(); 
        } 
      } 
      // Saving the current version means this cleanup runs only once per version change. The
      // stored ext update time is also reset to 0.
      SdkInfoStore.getInstance().saveSdkVersion("2.2.5.2");
      SdkInfoStore.getInstance().setExtUpdateTime(0L);
    } 
  }
  
  /**
   * Left empty, so this class adds no schema of its own when the database is created.
   */
  @Override
  public void onCreate(SQLiteDatabase paramSQLiteDatabase) {}
  
  /**
   * Writes ids 1 to 19 in one pass on the caller's database. The ext blob, id 20, is written only
   * by SaveExtConfigTask.
   */
  @Override
  public void saveConfig(SQLiteDatabase paramSQLiteDatabase) {
    saveStringValue(paramSQLiteDatabase, 1, String.valueOf(ConfigValues.configValue1));
    saveStringValue(paramSQLiteDatabase, 2, String.valueOf(ConfigValues.configValue2));
    saveStringValue(paramSQLiteDatabase, 3, String.valueOf(ConfigValues.configValue3));
    saveStringValue(paramSQLiteDatabase, 4, String.valueOf(ConfigValues.configFlag4));
    saveStringValue(paramSQLiteDatabase, 5, String.valueOf(ConfigValues.configFlag5));
    saveStringValue(paramSQLiteDatabase, 6, String.valueOf(ConfigValues.configFlag6));
    saveStringValue(paramSQLiteDatabase, 7, String.valueOf(ConfigValues.configFlag7));
    saveStringValue(paramSQLiteDatabase, 8, String.valueOf(ConfigValues.configFlag8));
    saveStringValue(paramSQLiteDatabase, 9, String.valueOf(ConfigValues.configFlag9));
    saveStringValue(paramSQLiteDatabase, 10, String.valueOf(ConfigValues.configFlag10));
    saveStringValue(paramSQLiteDatabase, 11, String.valueOf(ConfigValues.configFlag11));
    saveStringValue(paramSQLiteDatabase, 12, String.valueOf(ConfigValues.configValue12));
    saveStringValue(paramSQLiteDatabase, 13, String.valueOf(ConfigValues.configFlag13));
    saveStringValue(paramSQLiteDatabase, 14, String.valueOf(ConfigValues.configFlag14));
    saveStringValue(paramSQLiteDatabase, 15, String.valueOf(ConfigValues.configValue15));
    saveStringValue(paramSQLiteDatabase, 16, String.valueOf(ConfigValues.configValue16));
    saveStringValue(paramSQLiteDatabase, 17, String.valueOf(ConfigValues.configFlag17));
    saveStringValue(paramSQLiteDatabase, 18, String.valueOf(ConfigValues.configFlag18));
    saveStringValue(paramSQLiteDatabase, 19, String.valueOf(ConfigValues.configFlag19));
  }
  
  /**
   * Each schedule method wraps this store in a DbTask and hands it to TaskManager. The write
   * happens later, against the task's database, and reads ConfigValues when the task runs rather
   * than when it is queued.
   */
  public void scheduleBasicSave() {
    TaskManager.getInstance().addTask(new SaveBasicConfigTask(this), false, true);
  }
  
  /**
   * The ext task is queued with the boolean arguments true, false; every other schedule method
   * passes false, true.
   */
  public void scheduleExtSave() {
    TaskManager.getInstance().addTask(new SaveExtConfigTask(this), true, false);
  }
  
  /**
   * Queues the largest subset of rows: ids 3 to 15 and 17 to 19, but not 16.
   */
  public void scheduleFlagSave() {
    TaskManager.getInstance().addTask(new SaveFlagConfigTask(this), false, true);
  }
  
  public void scheduleSave15() {
    TaskManager.getInstance().addTask(new SaveConfig15Task(this), false, true);
  }
  
  public void scheduleSave16() {
    TaskManager.getInstance().addTask(new SaveConfig16Task(this), false, true);
  }
  
  public void scheduleSave3() {
    TaskManager.getInstance().addTask(new SaveConfig3Task(this), false, true);
  }
}
