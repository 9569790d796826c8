package com.belrenex.module.user.controller;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrenex.R;
import com.belrenex.module.user.account.SettingLogicService;
import com.belrenex.widget.SwitchButton;

public final class SettingActivity_
    extends SettingActivity
    implements a.a.a.a.a_2, a.a.a.a.b_2
{

    private final a.a.a.a.c onViewChangedNotifier_ = new a.a.a.a.c();
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        a.a.a.a.c previousNotifier = a.a.a.a.c.a(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        a.a.a.a.c.a(previousNotifier);
        setContentView(R.layout.activity_setting);
    }

    private void init_(Bundle savedInstanceState) {
        a.a.a.a.c.a((a.a.a.a.b_2) this);
        settingPresenter = SettingLogicService.create(this);
    }

    static void invokeSuperHideErrorView(SettingActivity_ activity) {
        activity.superHideErrorView();
    }

    static void invokeSuperShowErrorView(SettingActivity_ activity, String text) {
        activity.superShowErrorView(text);
    }

    static void invokeSuperHideLoading(SettingActivity_ activity) {
        activity.superHideLoading();
    }

    static void invokeSuperShowProgress(SettingActivity_ activity, String msg) {
        activity.superShowProgress(msg);
    }

    static void invokeSuperHideProgress(SettingActivity_ activity) {
        activity.superHideProgress();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.a((a.a.a.a.a_2) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.a((a.a.a.a.a_2) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.a((a.a.a.a.a_2) this);
    }

    @Override
    public void a(a.a.a.a.a_2 hasViews) {
        loadingLayout = ((RelativeLayout) hasViews.findViewById(R.id.progress_view));
        backButton = ((ImageView) hasViews.findViewById(R.id.btnLeft));
        errorStub = ((ViewStub) hasViews.findViewById(R.id.error_stub));
        titleText = ((TextView) hasViews.findViewById(R.id.titleText));
        aboutLayout = ((RelativeLayout) hasViews.findViewById(R.id.settingBack));
        timeText = ((TextView) hasViews.findViewById(R.id.dateText));
        dialLayout = ((RelativeLayout) hasViews.findViewById(R.id.dialLayout));
        logoutButton = ((Button) hasViews.findViewById(R.id.logoutButton));
        optionRadioGroup = ((RadioGroup) hasViews.findViewById(R.id.optionRadioGroup));
        notificationSwitch = ((SwitchButton) hasViews.findViewById(R.id.btnSwitchNotification));
        optionRadioFirst = ((RadioButton) hasViews.findViewById(R.id.optionRecv1));
        optionRadioSecond = ((RadioButton) hasViews.findViewById(R.id.optionRecv2));
        feedbackLayout = ((RelativeLayout) hasViews.findViewById(R.id.feedbackLayout));
        optionRadioThird = ((RadioButton) hasViews.findViewById(R.id.optionRecv3));
        {
            View view = hasViews.findViewById(R.id.btnLeft);
            if (view!= null) {
                view.setOnClickListener(new SettingClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.btnLeft);
            if (view!= null) {
                view.setOnClickListener(new SettingOptionClickListenerA(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.settingBack);
            if (view!= null) {
                view.setOnClickListener(new SettingOptionClickListenerB(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.dialLayout);
            if (view!= null) {
                view.setOnClickListener(new SettingOptionClickListenerC(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.feedbackLayout);
            if (view!= null) {
                view.setOnClickListener(new SettingOptionClickListenerD(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.dateText);
            if (view!= null) {
                view.setOnClickListener(new SettingOptionClickListenerE(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.logoutButton);
            if (view!= null) {
                view.setOnClickListener(new SettingOptionClickListenerF(this));
            }
        }
        initViews();
    }

    @Override
    public void showProgress(String msg) {
        handler_.post(new SettingShowProgressRunnable(this, msg));
    }

    @Override
    public void showErrorView(String text) {
        handler_.post(new SettingShowErrorRunnable(this, text));
    }

    @Override
    public void hideErrorView() {
        handler_.post(new SettingHideErrorRunnable(this));
    }

    @Override
    public void hideLoading() {
        handler_.post(new SettingHideLoadingRunnable(this));
    }

    @Override
    public void hideProgress() {
        handler_.post(new SettingHideProgressRunnable(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (a.a.a.c.a() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void superHideErrorView() {
        super.hideErrorView();
    }

    private void superShowErrorView(String text) {
        super.showErrorView(text);
    }

    private void superHideLoading() {
        super.hideLoading();
    }

    private void superShowProgress(String msg) {
        super.showProgress(msg);
    }

    private void superHideProgress() {
        super.hideProgress();
    }

}
