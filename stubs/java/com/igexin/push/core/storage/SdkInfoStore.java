/*
 * Stand-in for the push SDK's runtime-info store (com.igexin.push.core.storage.SdkInfoStore): keeps the
 * SDK version the local store was written by and the extensions' update time in the table `runtime`
 * of the SDK's SQLite database on this device.
 */
package com.igexin.push.core.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.igexin.common.util.task.TaskManager;
import com.igexin.push.core.SdkState;
import com.igexin.push.db.DbTask;

public class SdkInfoStore implements DatabaseTable {

    private static final int ROW_SDK_VERSION = 1;
    private static final int ROW_EXT_UPDATE_TIME = 2;

    private static SdkInfoStore instance;

    private long extUpdateTime;

    public static synchronized SdkInfoStore getInstance() {
        if (instance == null)
            instance = new SdkInfoStore();
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
    }

    @Override
    public void loadConfig(SQLiteDatabase database) {
        Cursor cursor = database.rawQuery("select id, value from runtime", null);
        try {
            while (cursor.moveToNext()) {
                if (cursor.getInt(0) == ROW_SDK_VERSION)
                    SdkState.savedSdkVersion = cursor.getString(1);
                else if (cursor.getInt(0) == ROW_EXT_UPDATE_TIME)
                    extUpdateTime = cursor.getLong(1);
            }
        } finally {
            cursor.close();
        }
    }

    @Override
    public void saveConfig(SQLiteDatabase database) {
        save(database, ROW_SDK_VERSION, SdkState.savedSdkVersion);
        save(database, ROW_EXT_UPDATE_TIME, String.valueOf(extUpdateTime));
    }

    public void saveSdkVersion(final String version) {
        SdkState.savedSdkVersion = version;
        TaskManager.getInstance().addTask(new DbTask() {
            @Override
            public void execute() {
                save(database, ROW_SDK_VERSION, version);
            }
        }, false, true);
    }

    public void setExtUpdateTime(final long time) {
        extUpdateTime = time;
        TaskManager.getInstance().addTask(new DbTask() {
            @Override
            public void execute() {
                save(database, ROW_EXT_UPDATE_TIME, String.valueOf(time));
            }
        }, false, true);
    }

    private void save(SQLiteDatabase database, int id, String value) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("value", value);
        database.replace("runtime", null, values);
    }
}
