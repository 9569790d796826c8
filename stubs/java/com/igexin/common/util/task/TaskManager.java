/*
 * Stand-in for the push SDK's task scheduler (com.igexin.common.util.task.TaskManager): runs each
 * database task at once, in order, on the SDK's local store that PushManager opens. Tasks added before
 * the store is open wait for it. The two flags tune the SDK's own scheduling and change nothing here.
 */
package com.igexin.common.util.task;

import android.database.sqlite.SQLiteDatabase;

import com.igexin.push.db.DbTask;

import java.util.ArrayList;
import java.util.List;

public class TaskManager {

    private static TaskManager instance;

    private final List<DbTask> pending = new ArrayList<DbTask>();

    private SQLiteDatabase database;

    public static synchronized TaskManager getInstance() {
        if (instance == null)
            instance = new TaskManager();
        return instance;
    }

    /** Hands over the opened local store and runs the tasks that waited for it. */
    public synchronized void setDatabase(SQLiteDatabase database) {
        this.database = database;
        for (DbTask task : pending)
            task.run(database);
        pending.clear();
    }

    public synchronized void addTask(DbTask task, boolean flagA, boolean flagB) {
        if (database == null)
            pending.add(task);
        else
            task.run(database);
    }
}
