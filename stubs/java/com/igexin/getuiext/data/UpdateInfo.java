/*
 * Stand-in for the push SDK's app-update description (com.igexin.getuiext.data.UpdateInfo): what an
 * update message says about the new version. The Bundle form reads the extras GetuiExtReceiver puts
 * on its download intent.
 */
package com.igexin.getuiext.data;

import android.os.Bundle;

public class UpdateInfo {

    private String name;
    private String versionName;
    private String description;
    private String url;
    private String appIcon;
    private String updateType;
    private String packageName;
    private String originalUrl;
    private long diffSize;
    private long fullSize;
    private int versionCode;

    public UpdateInfo() {
    }

    public UpdateInfo(Bundle extras) {
        name = extras.getString("name");
        versionName = extras.getString("versionName");
        description = extras.getString("description");
        url = extras.getString("url");
        appIcon = extras.getString("appIcon");
        updateType = extras.getString("updateType");
        packageName = extras.getString("pkgname");
        originalUrl = extras.getString("originalUrl");
        diffSize = extras.getLong("diffSize");
        fullSize = extras.getLong("fullSize");
        versionCode = extras.getInt("versionCode");
    }

    public String getName() {
        return name;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public String getUpdateType() {
        return updateType;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public long getDiffSize() {
        return diffSize;
    }

    public long getFullSize() {
        return fullSize;
    }

    public int getVersionCode() {
        return versionCode;
    }
}
