/*
 * Activity that passes each intent it receives to an IWXAPI obtained from WXAPIFactory, then, acting
 * as the IWXAPIEventHandler, turns the value of resp.errCode into a payment flag in the shared
 * settings and closes itself.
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
import com.belrenex.common.MyApplication;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private final String tag = "WXPayEntryActivity";
    private final String appId = "YOUR_WECHAT_APP_ID";
    private IWXAPI api;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.wx_pay_result);
        api = WXAPIFactory.createWXAPI(this, appId);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Only 0 and -2 set a flag; for any other value, say -1, neither flag changes, yet finish
        // still runs.
        if (resp.errCode == 0){
            //成功
            MyApplication.getInstance().settings.setPaySucceeded(true);

        } else if (resp.errCode == -2) {
            //失败
            MyApplication.getInstance().settings.setPayFailed(true);

        }

        finish();
    }
}
