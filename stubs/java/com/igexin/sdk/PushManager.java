/*
 * Stand-in for the push SDK's entry class (com.igexin.sdk.PushManager). No push server can be had
 * here: initialize() connects to nothing and no push ever arrives. It only opens the SDK's local store
 * on this device (SQLite database "pushsdk.db" with the tables of SdkInfoStore and the repository's
 * ConfigStore), seeds it when new, loads it and hands it to TaskManager for later saves.
 */
package com.igexin.sdk;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.igexin.common.util.task.TaskManager;
import com.igexin.push.config.ConfigStore;
import com.igexin.push.core.SdkState;
import com.igexin.push.core.storage.DatabaseTable;
import com.igexin.push.core.storage.SdkInfoStore;

public class PushManager {

    private static PushManager instance;

    private SQLiteDatabase database;

    public static synchronized PushManager getInstance() {
        if (instance == null)
            instance = new PushManager();
        return instance;
    }

    public synchronized void initialize(Context context) {
        if (database != null)
            return;
        SdkState.cryptKey = context.getPackageName();
        SdkState.extDirPath = context.getDir("pushext", Context.MODE_PRIVATE).getPath();
        // runtime info first: the config store compares the SDK version it holds
        final DatabaseTable[] tables = { SdkInfoStore.getInstance(), ConfigStore.getInstance() };
        database = new SQLiteOpenHelper(context, "pushsdk.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("create table runtime (id integer primary key, value text)");
                db.execSQL("create table config (id integer primary key, value text)");
                for (DatabaseTable table : tables) {
                    table.onCreate(db);
                    table.saveConfig(db);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
        TaskManager.getInstance().setDatabase(database);
        for (DatabaseTable table : tables)
            table.loadConfig(database);
    }
}
