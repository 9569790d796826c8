/*
 * Holds process-wide state: onCreate stores this instance in a static field and builds the
 * settings, the NetworkManager session and the default image loader setup, so getInstance,
 * settings and getSession give null before it has run. Activities are tracked through addActivity
 * and removeActivity, and exitApp finishes each tracked one and then kills the process.
 */
package com.belrenex.common;

import android.app.Activity;
import android.app.Application;

import com.belrenex.network.NetworkManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: holds the settings, the backend session and the open activities.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    public AppSettings settings;

    private NetworkManager session;

    private final List<Activity> activities = new ArrayList<>();

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        settings = new AppSettings(this);
        session = new NetworkManager(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    /** the backend requests */
    public NetworkManager getSession() {
        return session;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** finishes every open activity and ends the process */
    public void exitApp() {
        // Loops over a copy so that removeActivity calls made while activities finish cannot
        // change the list under the iterator.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
