/*
 * Activity that, when created and whenever a new intent reaches it, passes that intent to an a_2
 * obtained from c.a with appId, naming itself as the b_2 callback whose two a overloads take what
 * comes back.
 */
package com.belrenex.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.e.a.b.g.a_2;
import com.e.a.b.g.b_2;
import com.e.a.b.g.c;

public class WXEntryActivity extends Activity implements b_2 {

    private final String tag = "WXEntryActivity";
    private final String appId = "YOUR_WECHAT_APP_ID";
    private a_2 api;



    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(2130903233);
        api = c.a(this, appId, false);
        api.a(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Keeps getIntent returning this newest intent rather than the one the activity was
        // launched with.
        setIntent(intent);
        api.a(intent, this);
    }

    @Override
    public void a(com.e.a.b.d.a_2 req) {

    }

    @Override
    public void a(com.e.a.b.d.b_2 resp) {
        switch (resp.a) {
            default:
                break;
        }
    }



}
