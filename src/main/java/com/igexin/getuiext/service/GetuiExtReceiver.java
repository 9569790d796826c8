/*
 * Handles broadcasts for an update flow. A notification-click action resumes or pauses a
 * SdkDownLoader task and refreshes the dialog view. An increment action's download branch cancels
 * the update notification and opens GetuiExtActivity, while its install branch looks up the stored
 * UpdateInfo and installs the downloaded file. buildDownloadIntent creates the increment broadcast
 * that feeds the download branch, carrying the verify code that both increment branches check.
 * onReceive stores the context in a field before branching because continueDownload reads it.
 */
package com.igexin.getuiext.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.igexin.download.SdkDownLoader;
import com.igexin.getuiext.activity.GetuiExtActivity;
import com.igexin.getuiext.data.Consts;
import com.igexin.getuiext.data.UpdateInfo;
import com.igexin.getuiext.util.ApkInstaller;
import com.igexin.getuiext.util.NetworkUtil;
import com.igexin.getuiext.util.UtilHelper;
import com.igexin.getuiext.view.GetuiExtDialogView;

import java.util.Random;

public class GetuiExtReceiver extends BroadcastReceiver {
    public Context context;
    public UtilHelper utilHelper;
    public UpdateInfo updateInfo;

    public GetuiExtReceiver()
    {
        utilHelper = new UtilHelper();
        updateInfo = new UpdateInfo();
    }

    /**
     * Builds the broadcast that reaches the download branch of onReceive in this same package. i
     * becomes the notifID extra, so continueDownload can cancel that notification; 0 means nothing
     * is cancelled.
     */
    PendingIntent buildDownloadIntent(Context context, UpdateInfo info, int i)
    {
        Intent intent = new Intent("com.igexin.increment");
        intent.setPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("action", "download");
        intent.putExtra("name", info.getName());
        intent.putExtra("diffSize", info.getDiffSize());
        intent.putExtra("fullSize", info.getFullSize());
        intent.putExtra("versionName", info.getVersionName());
        intent.putExtra("description", info.getDescription());
        intent.putExtra("url", info.getUrl());
        intent.putExtra("appIcon", info.getAppIcon());
        intent.putExtra("notifID", i);
        intent.putExtra("updateType", info.getUpdateType());
        intent.putExtra("pkgname", info.getPackageName());
        intent.putExtra("versionCode", info.getVersionCode());
        intent.putExtra("verifyCode", Consts.verifyCode);
        intent.putExtra("originalUrl", info.getOriginalUrl());
        // The request code is random in 0..999, so separate calls usually get distinct
        // PendingIntents rather than FLAG_UPDATE_CURRENT overwriting one with another's extras.
        // Equal codes would still merge them.
        return PendingIntent.getBroadcast(context, (new Random()).nextInt(1000), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void onReceive(Context context1, Intent intent)
    {
        // Stored because continueDownload uses this field for the notification service and to
        // start the activity.
        context = context1;
        if(intent != null)
        {
            String s = intent.getAction();
            // Unlock broadcasts are ignored entirely.
            if(!"android.intent.action.USER_PRESENT".equals(s))
            {
                if("com.igexin.download.action.notify.click".equals(s))
                {
                    // -1 marks a missing task id, and the click is then dropped.
                    int k = intent.getIntExtra("id", -1);
                    if(k != -1)
                    {
                        s = intent.getStringExtra("action");
                        try
                        {
                            // Any action other than run pauses the task; run calls updateTask with
                            // control set to 0. Downloader exceptions are swallowed, which also
                            // skips the dialog refresh.
                            if("run".equals(s))
                                SdkDownLoader.getInstantiate(context1).updateTask(k, "control", String.valueOf(0));
                            else
                                SdkDownLoader.getInstantiate(context1).pauseTask(k);
                            GetuiExtDialogView.refreshDownloadSatus(k, s);
                        }
                        catch(Exception exception) { }
                    }
                } else
                if("com.igexin.increment".equals(s))
                {
                    s = intent.getStringExtra("action");
                    if("download".equals(s))
                    {
                        continueDownload(intent);
                    } else
                    if("install".equals(s) && Consts.verifyCode == intent.getIntExtra("verifyCode", -1))
                    {
                        // Reached only when the verifyCode extra equals Consts.verifyCode; a
                        // missing extra reads as -1. The download id keys the UpdateInfo that
                        // GetuiExtService holds for this download.
                        int j = intent.getIntExtra("downloadId", 0);
                        s = intent.getStringExtra("filepath");
                        UpdateInfo info = GetuiExtService.notificationInfoMap.get(j);
                        String s1 = info.getUpdateType();
                        String s3 = info.getName();
                        String s2 = info.getVersionName();
                        // Builds the target APK name from the name (or new when null) plus the
                        // version name if present. For example, App and 2.1 give App2.1.apk under
                        // ApkInstaller.dirPath.
                        String s4 = s3;
                        if(s3 == null)
                            s4 = "new";
                        s3 = s4;
                        if(s2 != null)
                            s3 = s4 + s2;
                        s2 = s3 + ".apk";
                        s3 = ApkInstaller.dirPath + s2;
                        // A diff update passes the downloaded file, the built target path and the
                        // package name to mergeAndInstall. A full update installs the downloaded
                        // file directly, and any other type installs nothing.
                        if("diff".equals(s1))
                        {
                            ApkInstaller.mergeAndInstall(context1, s, s3, info.getPackageName());
                        } else
                        if("full".equals(s1))
                            ApkInstaller.install(context1, s);
                        // Message 11003 with the package name is sent to GetuiExtService whatever
                        // the update type.
                        Message message = new Message();
                        message.what = 11003;
                        Bundle bundle = new Bundle();
                        bundle.putString("pkgName", info.getPackageName());
                        message.setData(bundle);
                        GetuiExtService.sendMessage(message);
                    }
                }
            }
        }
    }

    private void continueDownload(Intent intent)
    {
        // Only handle broadcasts carrying this process's verify code
        if(Consts.verifyCode == intent.getIntExtra("verifyCode", -1))
        {
            int j = intent.getIntExtra("notifID", 0);
            if(j != 0)
                ((NotificationManager)context.getSystemService("notification")).cancel(j);
            // Wi-Fi state is read now and added as isWifi, alongside every extra of the incoming
            // broadcast.
            boolean flag = NetworkUtil.isWifi(context);
            Intent activityIntent = new Intent(context, GetuiExtActivity.class);
            // NEW_TASK is required because the activity is started from a receiver context, not an
            // activity.
            activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activityIntent.putExtras(intent);
            activityIntent.putExtra("isWifi", flag);
            context.startActivity(activityIntent);
        }
    }

}
