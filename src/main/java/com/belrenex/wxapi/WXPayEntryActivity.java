/*
 * Activity that passes each intent it receives to an a_2 obtained from c.a, then, acting as the
 * b_2 callback, turns the value of resp.a into a payment flag in the shared settings and closes
 * itself.
 */
package com.belrenex.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.e.a.b.g.a_2;
import com.e.a.b.g.b_2;
import com.e.a.b.g.c;
import com.belrenex.common.MyApplication;

public class WXPayEntryActivity extends Activity implements b_2 {

    private final String tag = "WXPayEntryActivity";
    private final String appId = "YOUR_WECHAT_APP_ID";
    private a_2 api;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(2130903234);
        api = c.a(this, appId);
        api.a(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        setIntent(intent);
        api.a(intent, this);
    }

    @Override
    public void a(com.e.a.b.d.a_2 req) {

    }

    @Override
    public void a(com.e.a.b.d.b_2 resp) {
        // Only 0 and -2 set a flag; for any other value, say -1, neither flag changes, yet finish
        // still runs.
        if (resp.a == 0){
            //成功
            MyApplication.getInstance().settings.setPaySucceeded(true);

        } else if (resp.a == -2) {
            //失败
            MyApplication.getInstance().settings.setPayFailed(true);

        }

        finish();
    }
}
