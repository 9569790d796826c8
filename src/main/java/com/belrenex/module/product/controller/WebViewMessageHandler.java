/*
 * Carries out WebViewActivity actions by message code: 0 adds the bundled productId to favorites,
 * 1 adds it to the cart with quantity "1", 2 shows a login prompt toast and opens login, 3 opens
 * the main screen.
 */
package com.belrenex.module.product.controller;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.belrenex.common.MyApplication;
import com.belrenex.module.main.controller.MainActivity_;
import com.belrenex.module.user.controller.LoginActivity_;
import com.belrenex.network.NetUtils;

class WebViewMessageHandler extends Handler {
    final WebViewActivity activity;

    WebViewMessageHandler(WebViewActivity activity) {
        this.activity = activity;

    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The loading dialog is hidden for every message, including unknown codes, which do
        // nothing else.
        activity.loadingDialog.hide();
        Bundle data = msg.getData();
        // A message sent without data yields a null productId; only codes 0 and 1 read it.
        String productId = data.getString("productId");

        switch (msg.what) {
            case 0:
                activity.presenter.addFavorite(productId);
                break;
            case 1:
                activity.presenter.addToCart(productId, "1");
                break;
            case 2:
                Intent intent = new Intent(activity, LoginActivity_.class);
                NetUtils.showToast("请先登录");
                activity.startActivity(intent);
                break;
            case 3://跳转首页
                // The tab switch flag and tab index 3 are stored in settings before the main
                // activity is started.
                MyApplication.getInstance().settings.setSwitchTab(true);
                MyApplication.getInstance().settings.setTabIndex(3);
                Intent intent2 = new Intent(activity, MainActivity_.class);
                activity.startActivity(intent2);
                break;
        }
    }
}
