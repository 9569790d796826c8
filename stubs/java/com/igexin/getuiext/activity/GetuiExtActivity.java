/*
 * Stand-in for the push SDK's update activity (com.igexin.getuiext.activity.GetuiExtActivity), opened by
 * GetuiExtReceiver with an update's extras: shows the update dialog; on consent it hands the download
 * to SdkDownLoader (which fetches nothing here) and keeps the update under the task id for the
 * install step.
 */
package com.igexin.getuiext.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.igexin.download.SdkDownLoader;
import com.igexin.getuiext.data.UpdateInfo;
import com.igexin.getuiext.service.GetuiExtService;
import com.igexin.getuiext.view.GetuiExtDialogView;

public class GetuiExtActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final UpdateInfo info = new UpdateInfo(getIntent().getExtras());
        final GetuiExtDialogView dialogView = new GetuiExtDialogView(this, info,
                getIntent().getBooleanExtra("isWifi", false));
        dialogView.downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogView.downloadButton.setEnabled(false);
                int id = SdkDownLoader.getInstantiate(GetuiExtActivity.this).newTask(info.getUrl());
                GetuiExtService.notificationInfoMap.put(id, info);
            }
        });
        dialogView.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setContentView(dialogView);
    }
}
