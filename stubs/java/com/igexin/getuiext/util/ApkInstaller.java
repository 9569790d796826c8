/*
 * Stand-in for the push SDK's installer (com.igexin.getuiext.util.ApkInstaller). A full APK is handed
 * to the system's package installer. There is no patch tool here, so a diff update is not applied
 * (and none can arrive: SdkDownLoader downloads nothing).
 */
package com.igexin.getuiext.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;

public class ApkInstaller {

    /** Directory a merged APK would be written to. */
    public static String dirPath = Environment.getExternalStorageDirectory().getPath() + "/Download/";

    public static void install(Context context, String apkPath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void mergeAndInstall(Context context, String diffPath, String apkPath, String packageName) {
        Log.w("ApkInstaller", "diff update of " + packageName + " not applied: no patch tool here");
    }
}
