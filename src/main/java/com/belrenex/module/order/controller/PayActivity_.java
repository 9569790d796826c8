package com.belrenex.module.order.controller;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrenex.module.order.logic.PayLogicService;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.json.JSONObject;

public final class PayActivity_
        extends PayActivity
        implements HasViews, OnViewChangedListener {

    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(2130903170);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loader = PayLogicService.create(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (SdkVersionHelper.getSdkInt() < 5) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (event.getRepeatCount() == 0) {
                        this.onBackPressed();
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        errorStub = ((ViewStub) hasViews.findViewById(2131165327));
        backButton = ((ImageView) hasViews.findViewById(2131165511));
        loadingLayout = ((RelativeLayout) hasViews.findViewById(2131165505));
        titleText = ((TextView) hasViews.findViewById(2131165508));
        wxPayButton = ((Button) hasViews.findViewById(2131165782));
        statusText = ((TextView) hasViews.findViewById(2131165777));
        detailText = ((TextView) hasViews.findViewById(2131165780));
        orderNumberText = ((TextView) hasViews.findViewById(2131165776));
        pointsText = ((TextView) hasViews.findViewById(2131165778));
        statusIcon = ((ImageView) hasViews.findViewById(2131165779));
        queryButton = ((Button) hasViews.findViewById(2131165781));
        View view2131165511 = hasViews.findViewById(2131165511);
        if (view2131165511 != null) {
            view2131165511.setOnClickListener(new PayClickListener2(this));
        }
        View view2131165781 = hasViews.findViewById(2131165781);
        if (view2131165781 != null) {
            view2131165781.setOnClickListener(new PayButtonClickListener(this));
        }
        View view2131165782 = hasViews.findViewById(2131165782);
        if (view2131165782 != null) {
            view2131165782.setOnClickListener(new PayClickListener(this));
        }
        initViews();
    }

    @Override
    public void sendWxPayRequest(JSONObject json) {
        mainHandler.post(new PayJsonRunnable(this, json));
    }

    @Override
    public void startPayThread(String payInfo) {
        mainHandler.post(new PayMessageRunnable(this, payInfo));
    }

    @Override
    public void showErrorView(String tips) {
        mainHandler.post(new PayErrorRunnable(this, tips));
    }

    @Override
    public void hideErrorView() {
        mainHandler.post(new PayRefreshRunnable(this));
    }

    @Override
    public void hideLoading() {
        mainHandler.post(new PayCompleteRunnable(this));
    }

    // reached by the posted runnables: the superclass implementations
    void superHideErrorView() {
        super.hideErrorView();
    }

    void superStartPayThread(String payInfo) {
        super.startPayThread(payInfo);
    }

    void superSendWxPayRequest(JSONObject json) {
        super.sendWxPayRequest(json);
    }

    void superHideLoading() {
        super.hideLoading();
    }

    void superShowErrorView(String tips) {
        super.showErrorView(tips);
    }

}
