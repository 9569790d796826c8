/*
 * Stand-in for the push SDK's update service (com.igexin.getuiext.service.GetuiExtService): the update
 * descriptions by download task id, and the message GetuiExtReceiver sends once an update is handed
 * to the installer (11003 with "pkgName"), which here forgets that package's tasks. No server is told.
 */
package com.igexin.getuiext.service;

import android.os.Message;

import com.igexin.getuiext.data.UpdateInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class GetuiExtService {

    public static final Map<Integer, UpdateInfo> notificationInfoMap = new HashMap<Integer, UpdateInfo>();

    public static void sendMessage(Message message) {
        if (message.what != 11003)
            return;
        String packageName = message.getData().getString("pkgName");
        Iterator<UpdateInfo> iterator = notificationInfoMap.values().iterator();
        while (iterator.hasNext()) {
            String name = iterator.next().getPackageName();
            if (name != null && name.equals(packageName))
                iterator.remove();
        }
    }
}
