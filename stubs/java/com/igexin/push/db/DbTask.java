/*
 * Stand-in for the push SDK's database task (com.igexin.push.db.DbTask): work on the SDK's local
 * SQLite store, run by TaskManager with the database in the field `database`.
 */
package com.igexin.push.db;

import android.database.sqlite.SQLiteDatabase;

public abstract class DbTask {

    protected SQLiteDatabase database;

    public abstract void execute();

    /** Runs the task on the given database (called by TaskManager). */
    public final void run(SQLiteDatabase database) {
        this.database = database;
        execute();
    }
}
