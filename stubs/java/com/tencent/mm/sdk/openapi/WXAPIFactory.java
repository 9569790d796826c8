/*
 * Stand-in for the WeChat SDK's factory (com.tencent.mm.sdk.openapi.WXAPIFactory). No WeChat app can be
 * had here, so the IWXAPI made here plays a WeChat in which every payment is cancelled: sendReq of a
 * PayReq opens the app's own wxapi.WXPayEntryActivity the way WeChat returns to it, and handleIntent
 * there hands the handler a response with errCode -2 (cancelled). No response ever says paid, whatever
 * the intent carries. Other requests are not sent.
 */
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;

public class WXAPIFactory {

    /** The API level from which the app sends payment requests. */
    private static final int PAY_SUPPORTED_API = 0x22000001;

    private static final int ERR_USER_CANCEL = -2;

    /** Marks an intent as carrying this stand-in's payment response. */
    private static final String EXTRA_PAY_RESPONSE = "wxapi_pay_response";

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {

            @Override
            public int getWXAppSupportAPI() {
                return PAY_SUPPORTED_API;
            }

            @Override
            public boolean registerApp(String appId) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!(req instanceof PayReq)) {
                    return false;
                }
                Intent intent = new Intent();
                intent.setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity");
                intent.putExtra(EXTRA_PAY_RESPONSE, true);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.getBooleanExtra(EXTRA_PAY_RESPONSE, false)) {
                    return false;
                }
                BaseResp resp = new BaseResp();
                resp.errCode = ERR_USER_CANCEL;
                handler.onResp(resp);
                return true;
            }
        };
    }
}
