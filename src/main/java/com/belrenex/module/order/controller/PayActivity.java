/*
 * Runs the payment screen for one order. initViews reads the order number from the launching
 * intent, shows it, asks the loader for points and creates the WeChat SDK client. The two pay
 * buttons go through onButtonClick: one issues a pay query, and the other fetches payment
 * parameters when the installed WeChat supports it; sendWxPayRequest turns such parameters into a
 * PayReq. onResume reads success and cancel flags from the application settings, updates the
 * status display and clears each flag so it is handled once.
 */
package com.belrenex.module.order.controller;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.common.BaseActivity;
import com.belrenex.common.MyApplication;
import com.belrenex.module.main.controller.MainActivity_;
import com.belrenex.module.order.logic.PayLoader;
import com.belrenex.network.NetUtils;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class PayActivity extends BaseActivity {

    Button wxPayButton;

    TextView orderNumberText;

    TextView statusText;

    TextView detailText;

    TextView pointsText;

    ImageView statusIcon;

    Button queryButton;

    PayLoader loader;

    /**
     * Replaced in initViews by the intent extra and passed to every loader call made from this
     * screen.
     */
    private String orderNumber = "";

    /**
     * Null until initViews runs registerWxApi. The WeChat branch of onButtonClick and
     * sendWxPayRequest both use it.
     */
    private IWXAPI wxApi;

    public void showPoints(String points, String pointsDetail){
        pointsText.setText(points);
        // Every comma in the detail becomes a line break, so "a,b,c" is shown on three lines.
        detailText.setText(pointsDetail.replace(",", "\n"));
        hideLoading();
    }

    private void registerWxApi() {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // 仅在微信版本支持支付时注册
        if (wxApi.getWXAppSupportAPI() >= 0x22000001) {
            // wxApi is assigned even when the support level is too low; only the registration is
            // skipped.
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
        }
    }

    public void sendWxPayRequest(JSONObject json){
        try {
            PayReq request = new PayReq();
            request.appId = "YOUR_WECHAT_APP_ID";
            request.partnerId = json.getString("partnerid");
            request.prepayId= json.getString("prepayid");
            request.nonceStr= json.getString("noncestr");
            request.timeStamp= json.getString("timestamp");
            request.packageValue = json.getString("package");
            request.sign= json.getString("sign");
            // sendReq comes after all six reads, so a missing key throws at its getString and no
            // request is sent; the toast is shown instead.
            wxApi.sendReq(request);
        } catch (JSONException e) {
            NetUtils.showToastWithBackground("无法调用微信支付，请稍后重试！");
        }
    }

    Handler resultHandler = new PayResultHandler(this);

    public void startPayThread(String payInfo) {
        new PayThread(this, payInfo).start();
    }

    void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ali_pay:
                loader.loadPayQuery(orderNumber);
                break;
            case R.id.btn_wechat_pay:
                // Uses the same support threshold as registerWxApi. Below it the user gets a
                // toast, and neither the dialog nor the parameter load starts.
                if (wxApi.getWXAppSupportAPI() < 0x22000001) {
                    NetUtils.showToast("您还没安装微信或者微信版本不支持");
                    break;
                }
                loadingDialog.show();
                loader.loadPayParams(orderNumber);
                break;
            default:
                break;
        }
    }

    void initViews() {
        titleText.setText("支付");
        // The key "orderNumber" is the one PendingOrderActivity puts when it opens this screen.
        orderNumber =  getIntent().getStringExtra("orderNumber");
        orderNumberText.setText("订单" + orderNumber);
        statusText.setText("提交成功");
        loader.loadPoints(orderNumber);
        registerWxApi();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the loading dialog each time the activity is paused, so it is not still showing
        // when the user comes back.
        loadingDialog.hide();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flags are checked on every resume, and each is cleared after use so the same result
        // is not shown twice. On success, tab 4 is set before MainActivity_ is started.
        if(MyApplication.getInstance().settings.isPaySucceeded()) {
            statusText.setText("支付成功");
            statusIcon.setImageResource(R.drawable.ic_success);
            MyApplication.getInstance().settings.setPaySucceeded(false);
            MyApplication.getInstance().settings.setCurrentTab(4);
            startActivity(new Intent(this,MainActivity_.class));
        }

        // Checked separately from the success flag. If both are set, both blocks run, and the
        // cancelled text and icon, applied last, remain.
        if(MyApplication.getInstance().settings.isPayCancelled()) {
            statusText.setText("支付已取消");
            statusIcon.setImageResource(R.drawable.ic_failure);
            MyApplication.getInstance().settings.setPayCancelled(false);
        }
    }
}
