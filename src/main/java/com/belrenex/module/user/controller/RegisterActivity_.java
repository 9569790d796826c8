package com.belrenex.module.user.controller;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrenex.module.user.account.RegisterLogicService;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RegisterActivity_
    extends RegisterActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier stateHolder = new OnViewChangedNotifier();
    private Handler handler = new Handler(Looper.getMainLooper());

    private void setupWindow(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        presenter = RegisterLogicService.create(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        errorStub = (ViewStub) finder.findViewById(2131165327);
        loadingLayout = (RelativeLayout) finder.findViewById(2131165505);
        backButton = (ImageView) finder.findViewById(2131165511);
        titleText = (TextView) finder.findViewById(2131165508);
        agreementLink = (TextView) finder.findViewById(2131165467);
        confirmPasswordInput = (EditText) finder.findViewById(2131165877);
        errorText2 = (TextView) finder.findViewById(2131165576);
        codeInput = (EditText) finder.findViewById(2131165572);
        registerButton = (Button) finder.findViewById(2131165881);
        accountInput = (EditText) finder.findViewById(2131165568);
        passwordInput = (EditText) finder.findViewById(2131165711);
        {
            View view = finder.findViewById(2131165511);
            if (view != null) {
                view.setOnClickListener(new RegisterClickListener(this));
            }
        }
        {
            View view = finder.findViewById(2131165881);
            if (view != null) {
                view.setOnClickListener(new RegisterSubmitClickListener(this));
            }
        }
        {
            View view = finder.findViewById(2131165879);
            if (view != null) {
                view.setOnClickListener(new RegisterAgreementClickListener(this));
            }
        }
        {
            View view = finder.findViewById(2131165467);
            if (view != null) {
                view.setOnClickListener(new RegisterCodeClickListener(this));
            }
        }
        {
            TextView view = (TextView) finder.findViewById(2131165568);
            if (view != null) {
                view.addTextChangedListener(new RegisterTextWatcher(this,view));
            }
        }
        {
            TextView view = (TextView) finder.findViewById(2131165711);
            if (view != null) {
                view.addTextChangedListener(new RegisterTextWatcher(this,view));
            }
        }
        {
            TextView view = (TextView) finder.findViewById(2131165877);
            if (view != null) {
                view.addTextChangedListener(new RegisterTextWatcher(this,view));
            }
        }
        {
            TextView view = (TextView) finder.findViewById(2131165572);
            if (view != null) {
                view.addTextChangedListener(new RegisterTextWatcher(this,view));
            }
        }
        initHint();
    }

    @Override
    public void showProgress(String msg) {
        handler.post(new RegisterTextTask(this, msg));
    }

    @Override
    public void setRegisterEnabled(boolean enable) {
        handler.post(new RegisterFlagTask(this, enable));
    }

    @Override
    public void showErrorView(String message) {
        handler.post(new RegisterMessageTask(this, message));
    }

    @Override
    public void hideErrorView() {
        handler.post(new RegisterInitTask(this));
    }

    @Override
    public void hideLoading() {
        handler.post(new RegisterNavigateTask(this));
    }

    @Override
    public void hideProgress() {
        handler.post(new RegisterRefreshTask(this));
    }

    @Override
    public void showError() {
        handler.post(new RegisterResetTask(this));
    }

    @Override
    public void hideError() {
        handler.post(new RegisterFinishTask(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousActivityHolder = OnViewChangedNotifier.replaceNotifier(stateHolder);
        setupWindow(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousActivityHolder);
        setContentView(2130903197);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // a fresh back key press is forwarded to onBackPressed
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == 4 && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        stateHolder.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        stateHolder.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        stateHolder.notifyViewChanged((HasViews) this);
    }

    // reached by the posted tasks: the superclass implementations
    void superShowProgress(String msg) {
        super.showProgress(msg);
    }

    void superSetRegisterEnabled(boolean enable) {
        super.setRegisterEnabled(enable);
    }

    void superShowErrorView(String message) {
        super.showErrorView(message);
    }

    void superHideErrorView() {
        super.hideErrorView();
    }

    void superHideLoading() {
        super.hideLoading();
    }

    void superHideProgress() {
        super.hideProgress();
    }

    void superShowError() {
        super.showError();
    }

    void superHideError() {
        super.hideError();
    }
}
