/*
 * Tests of the push SDK code kept in the repository. The first path is the update flow: a
 * "com.igexin.increment" broadcast opens GetuiExtActivity, consent registers a paused download in
 * GetuiExtService.notificationInfoMap, a notify click starts it, and an install broadcast starts
 * the installer and drops the entry. Broadcasts whose verifyCode is not Consts.verifyCode are
 * ignored. The second path is ConfigStore persistence: startSdk clears the ConfigValues fields and
 * restarts the SDK, so the values it holds afterwards come only from its local store.
 */
package com.belrenex.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

import com.belrenex.ShopTestBase;
import com.igexin.getuiext.activity.GetuiExtActivity;
import com.igexin.getuiext.data.Consts;
import com.igexin.getuiext.service.GetuiExtService;
import com.igexin.push.config.ConfigStore;
import com.igexin.push.config.ConfigValues;
import com.igexin.push.core.SdkState;
import com.igexin.push.core.bean.ExtInfo;
import com.igexin.push.core.bean.ExtInfoConfig;
import com.igexin.push.core.storage.SdkInfoStore;
import com.igexin.sdk.PushManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;

/** The push SDK's parts in the repository: its update receiver and its config store. */
public class PushSdkTest extends ShopTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    /** An update broadcast as the push SDK sends it. */
    private Intent update(String action, int verifyCode) {
        // Both flows are told apart by the action extra, and are only handled when verifyCode
        // matches.
        Intent intent = new Intent("com.igexin.increment");
        intent.putExtra("action", action);
        intent.putExtra("verifyCode", verifyCode);
        return intent;
    }

    private void send(Intent intent) {
        app.sendBroadcast(intent);
        // Runs the main looper so the broadcast is delivered before the test checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void updateMessageOpensItsDialogAndConsentStartsThePausedDownload() {
        Intent update = update("download", Consts.verifyCode);
        update.putExtra("name", "示例商店");
        update.putExtra("versionName", "2.0");
        update.putExtra("description", "修复问题");
        update.putExtra("url", "http://m.shop.example/shop-2.0.apk");
        update.putExtra("updateType", "full");
        update.putExtra("fullSize", 2048L);
        update.putExtra("pkgname", "com.belrenex");
        send(update);
        // The update broadcast only starts the dialog activity; the test starts that activity
        // itself with the same intent.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(GetuiExtActivity.class.getName(), opened.getComponent().getClassName());
        Activity dialog = start(opened);
        // The dialog's layout is the first child of the content view; its child at index 3 is the
        // download button.
        ViewGroup view = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(texts(view).contains("示例商店 2.0"));
        ((Button) view.getChildAt(3)).performClick(); // 下载
        int id = -1;
        // The download's notification id is looked up by its URL; it stays -1 if no entry matches.
        for (int key : GetuiExtService.notificationInfoMap.keySet())
            if ("http://m.shop.example/shop-2.0.apk".equals(GetuiExtService.notificationInfoMap.get(key).getUrl())) id = key;
        // After consent the download is registered but paused, and its label carries that id.
        assertTrue(texts(view).contains("下载已暂停 (" + id + ")"));

        Intent click = new Intent("com.igexin.download.action.notify.click");
        click.putExtra("id", id);
        click.putExtra("action", "run");
        // A notify click with action "run" resumes that id, and the label changes to downloading.
        send(click);
        assertTrue(texts(view).contains("正在下载 (" + id + ")"));

        Intent install = update("install", Consts.verifyCode);
        install.putExtra("downloadId", id);
        install.putExtra("filepath", "/sdcard/Download/shop-2.0.apk");
        // Install names the download id and the file; the installer is started as ACTION_VIEW on
        // that path and the map entry is removed.
        send(install);
        Intent installer = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("/sdcard/Download/shop-2.0.apk", installer.getData().getPath());
        assertFalse(GetuiExtService.notificationInfoMap.containsKey(id));
    }

    @Test
    public void updateBroadcastsWithAnotherVerifyCodeAreIgnored() {
        // Both the download and the install use a wrong code, so no activity is started.
        send(update("download", Consts.verifyCode + 1));
        Intent install = update("install", Consts.verifyCode + 1);
        install.putExtra("downloadId", 1);
        send(install);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The push SDK's start in a new process: opens and loads its local store. */
    private void startSdk() throws Exception {
        // Clears every value the store loads, so after startup only values read back from the
        // store are set.
        ConfigValues.configValue1 = null;
        ConfigValues.configFlag4 = null;
        ConfigValues.configValue12 = null;
        ConfigValues.configValue16 = null;
        ConfigValues.extInfoConfig = null;
        restartSdk();
    }

    /** The same, keeping the values the SDK holds in memory. */
    private void restartSdk() throws Exception {
        // PushManager's singleton is cleared through reflection so that getInstance builds a new
        // one and initialize runs again.
        Field instance = PushManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        PushManager.getInstance().initialize(app);
    }

    @Test
    public void configSavedByTheSdkIsReadBackOnItsNextStart() throws Exception {
        // a new store is seeded with every value the SDK holds, row 16 among them
        ConfigValues.configValue16 = 9;
        // Restarting while 9 is in memory seeds the new store with it; the clean start that
        // follows must read 9 back.
        restartSdk();
        startSdk();
        assertEquals(Integer.valueOf(9), ConfigValues.configValue16);
        File ext = new File(SdkState.extDirPath, "ext1.jar");
        // createNewFile returns true only when the file did not exist before; the extension entry
        // below names this file.
        assertTrue(ext.createNewFile());
        ConfigValues.configValue1 = 30;
        ConfigValues.configFlag4 = true;
        ConfigValues.configValue12 = 86400000L;
        ConfigValues.configValue16 = 7;
        ConfigValues.extInfoConfig = new ExtInfoConfig();
        ConfigValues.extInfoConfig.getExtInfoMap().put("1", new ExtInfo("ext1.jar"));
        ConfigStore store = ConfigStore.getInstance();
        // One save per group of values: the basic values, the flag, value 16 and the extension
        // info.
        store.scheduleBasicSave();
        store.scheduleFlagSave();
        store.scheduleSave16();
        store.scheduleExtSave();

        startSdk();
        assertEquals(Integer.valueOf(30), ConfigValues.configValue1);
        assertEquals(Boolean.TRUE, ConfigValues.configFlag4);
        assertEquals(Long.valueOf(86400000L), ConfigValues.configValue12);
        assertEquals(Integer.valueOf(7), ConfigValues.configValue16);
        assertEquals("ext1.jar", ConfigValues.extInfoConfig.getExtInfoMap().get("1").getFileName());
        // The store's version matches the SDK, so the extension file is kept.
        assertTrue(ext.exists());

        // a store written by another SDK version drops its extension files
        SdkInfoStore.getInstance().saveSdkVersion("2.2.5.1");
        startSdk();
        assertFalse(ext.exists());
        assertEquals("2.2.5.2", SdkState.savedSdkVersion);
    }
}
