/*
 * Stand-in for the push SDK's local-store table type (com.igexin.push.core.storage.DatabaseTable):
 * a part of the SDK's SQLite database that PushManager creates, seeds and loads.
 */
package com.igexin.push.core.storage;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseTable {

    void onCreate(SQLiteDatabase database);

    void loadConfig(SQLiteDatabase database);

    void saveConfig(SQLiteDatabase database);
}
