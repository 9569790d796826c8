/*
 * Activity that, when created and whenever a new intent reaches it, passes that intent to an IWXAPI
 * obtained from WXAPIFactory with appId, naming itself as the IWXAPIEventHandler whose onReq and
 * onResp take what comes back.
 */
package com.belrenex.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belrenex.R;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private final String tag = "WXEntryActivity";
    private final String appId = "YOUR_WECHAT_APP_ID";
    private IWXAPI api;



    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.wx_entry);
        api = WXAPIFactory.createWXAPI(this, appId, false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Keeps getIntent returning this newest intent rather than the one the activity was
        // launched with.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        switch (resp.errCode) {
            default:
                break;
        }
    }



}
