/*
 * Stand-in for the push SDK's downloader (com.igexin.download.SdkDownLoader). No update server can be
 * had here and nothing is fetched from outside: a new task is recorded and kept paused, and the
 * receiver's run/pause controls only change the recorded state. The update dialog is told the state.
 */
package com.igexin.download;

import android.content.Context;
import android.util.Log;

import com.igexin.getuiext.view.GetuiExtDialogView;

import java.util.HashMap;
import java.util.Map;

public class SdkDownLoader {

    private static SdkDownLoader instance;

    private final Map<Integer, Map<String, String>> tasks = new HashMap<Integer, Map<String, String>>();

    private int nextId = 1;

    public static synchronized SdkDownLoader getInstantiate(Context context) {
        if (instance == null)
            instance = new SdkDownLoader();
        return instance;
    }

    /** Records a download of url and returns its task id; the task stays paused. */
    public synchronized int newTask(String url) {
        int id = nextId++;
        Map<String, String> task = new HashMap<String, String>();
        task.put("url", url);
        tasks.put(id, task);
        Log.w("SdkDownLoader", "task " + id + " kept paused, no download here: " + url);
        pauseTask(id);
        GetuiExtDialogView.refreshDownloadSatus(id, "pause");
        return id;
    }

    /** Sets a field of a task; "control" "0" means run. */
    public synchronized void updateTask(int id, String field, String value) {
        Map<String, String> task = tasks.get(id);
        if (task != null)
            task.put(field, value);
    }

    public synchronized void pauseTask(int id) {
        updateTask(id, "control", "1");
    }
}
